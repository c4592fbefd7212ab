package app.sylatix.repository

import com.bravavia.sylatix.models.CaptionCategories

class CategoryComparator: Comparator<CaptionCategories> {
    override fun compare(o1: CaptionCategories?, o2: CaptionCategories?): Int {
        // Orders by srno ascending; throws NullPointerException if either category is null.
        return compareValues(o1!!.srno, o2!!.srno)
    }
}

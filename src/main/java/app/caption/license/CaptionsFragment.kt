/*
 * Shows the captions of one category, given by the required "categoryId" argument, with optional
 * tag chips from the "tags" argument. onCreateView binds the layout and reads two theme colours
 * for the chips. It then builds the caption and tag lists, points the view model's Firestore
 * repository at the category's captions, and adds a scroll listener that requests the next page
 * near the end of the list. Last, it attaches LiveData observers and starts the first fetch.
 * isLoadingMore, isLastPageReached and scrolledTillPosition are public fields shared between the
 * scroll listener, the observers that receive this fragment and onStop.
 */
package app.caption.license

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.caption.adapter.CaptionListAdapter
import app.caption.adapter.TagListAdapter
import app.caption.databinding.CaptionsUnderCategoriesBinding
import app.sylatix.repository.FirestoreCaptionRepository
import app.caption.viewmodel.CaptionViewModel
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.Query
import com.bravavia.sylatix.GlobalApp
import com.bravavia.sylatix.R
import com.bravavia.sylatix.activities.MainActivity
import com.bravavia.sylatix.models.Caption
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class CaptionsFragment : Fragment() {
    lateinit var captionsViewModel: CaptionViewModel
    lateinit var captionsUnderCategoriesBinding: CaptionsUnderCategoriesBinding
    lateinit var captionsAdapter: CaptionListAdapter
    lateinit var tagAdapter: TagListAdapter
    @JvmField
    var paginationViewModel: CaptionViewModel? = null
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    var isLastPageReached: Boolean = false
    @JvmField
    val logTag: String = CaptionsFragment::class.java.simpleName
    @JvmField
    var tagList: MutableList<String> = mutableListOf()
    @JvmField
    var captionList: MutableList<Caption> = mutableListOf()
    /**
     * Both colours stay -1 until onCreateView reads them from the theme, so chips are built only
     * after that.
     */
    var secondaryTextColor: Int = -1
    var primaryColor: Int = -1
    /**
     * The highest count of items shown so far, raised by the scroll listener and logged in onStop;
     * -1 if the list never scrolled.
     */
    @JvmField
    var scrolledTillPosition: Int = -1

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast only checks that the host is a MainActivity; any other host fails here with a
        // ClassCastException carrying its own message.
        try {
            val mainActivity = activity as MainActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement onSomeEventListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, logTag)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
        GlobalApp.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        val view = inflater.inflate(R.layout.captions_under_categories, container, false)

        captionsUnderCategoriesBinding = CaptionsUnderCategoriesBinding.bind(view)

        // A missing categoryId makes this cast throw, so the fragment cannot be built without it.
        val categoryId = requireArguments().getString("categoryId") as String

        val secondaryTypedValue = TypedValue()
        val secondaryAttrs = intArrayOf(android.R.attr.textColorSecondary)
        // A new TypedValue's data is 0, so no style resource is passed and the attribute resolves
        // from the context's theme.
        val secondaryTypedArray = requireContext().obtainStyledAttributes(secondaryTypedValue.data, secondaryAttrs)

        // Index 0 is the only attribute requested; DEFAULT_INT is returned when it holds no
        // colour.
        secondaryTextColor = secondaryTypedArray.getColor(0, DEFAULT_INT)
        // A TypedArray must be recycled once read and not used again afterwards.
        secondaryTypedArray.recycle()

        val primaryTypedValue = TypedValue()
        val primaryAttrs = intArrayOf(android.R.attr.colorPrimary)
        val primaryTypedArray = requireContext().obtainStyledAttributes(primaryTypedValue.data, primaryAttrs)
        primaryColor = primaryTypedArray.getColor(0, DEFAULT_INT)
        primaryTypedArray.recycle()

        // Tags are optional: a missing list makes the cast throw, which is caught and printed,
        // leaving no chips.
        try {
            val tags: ArrayList<String> =
                requireArguments().getStringArrayList("tags") as ArrayList<String>
            Log.d(logTag, "tags = > $tags")
            addTagChips(tags)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        captionsAdapter = CaptionListAdapter(requireActivity())

        captionsUnderCategoriesBinding.captionsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        captionsUnderCategoriesBinding.captionsRv.isNestedScrollingEnabled = true

        captionsUnderCategoriesBinding.captionsRv.adapter = captionsAdapter

        tagAdapter = TagListAdapter()

        val layoutManager = FlowLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        captionsUnderCategoriesBinding.tagsRv.setLayoutManager(layoutManager)
        captionsUnderCategoriesBinding.tagsRv.setAdapter(tagAdapter)


        captionsViewModel = ViewModelProvider(this).get(CaptionViewModel::class.java)

        captionsViewModel.categoryId = categoryId

        // ViewModelProvider(this) returns the stored instance for the same owner and class, so
        // both fields name one CaptionViewModel, and categoryId and the query below apply to the
        // same object.
        paginationViewModel = ViewModelProvider(this).get(CaptionViewModel::class.java)

        // Point the repository at this category's captions, ordered by srno, 10 per page
        val firestoreRepository = paginationViewModel!!.captionRepository as FirestoreCaptionRepository
        val captionsCollection = firestoreRepository.firestore.collection("categories")
            .document(categoryId).collection("captions")
        firestoreRepository.collection = captionsCollection
        val baseQuery = captionsCollection.orderBy("srno", Query.Direction.ASCENDING).limit(10L)
        // sortedQuery and query both begin as this same first-page query.
        firestoreRepository.sortedQuery = baseQuery
        firestoreRepository.query = baseQuery
        Log.d(
            firestoreRepository.tag,
            "setCategoryId lastVisibleCaption=null,  isLastCaptionReached=false"
        )

        // findLastVisibleItemPosition is 0-based, so adding 1 gives the count up to the last shown
        // item: with 10 captions loaded, showing index 9 gives 10, and 10 >= 10 starts the next
        // page.
        val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(logTag, "Scrolled => $dx, $dy")

                val visibleItemCount =
                    captionsUnderCategoriesBinding.captionsRv.layoutManager!!.childCount
                val totalItemCount =
                    captionsUnderCategoriesBinding.captionsRv.layoutManager!!.itemCount
                val lastVisibleItemPosition =
                    (captionsUnderCategoriesBinding.captionsRv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                // Keeps only the maximum, so scrolling back up does not lower the figure sent in
                // onStop.
                if (scrolledTillPosition < lastVisibleItemPosition) scrolledTillPosition =
                    lastVisibleItemPosition
                Log.d(logTag, "Scrolled => visibleItemCount = $visibleItemCount")
                Log.d(logTag, "Scrolled => totalItemCount = $totalItemCount")
                Log.d(logTag, "Scrolled => lastVisibleItemPosition = $lastVisibleItemPosition")
                Log.d(logTag, "Scrolled => isLoadingMore = $isLoadingMore")
                Log.d(logTag, "Scrolled => isLastPageReached = $isLastPageReached")

                if (!isLoadingMore && !isLastPageReached) {
                    // With an empty list, the position is -1 + 1 = 0 and 0 >= 0 would pass, so
                    // both counts must be positive first.
                    if (visibleItemCount > 0 && totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount) {
                        Log.i(logTag, "onScrolled: Starting pagination for caption")
                        // Set before paginate so scroll events that arrive while the page loads do
                        // not start a second request.
                        isLoadingMore = true
                        paginationViewModel?.paginate()
                    }
                }

        }
    }
        captionsUnderCategoriesBinding.captionsRv.addOnScrollListener(scrollListener)

        captionsUnderCategoriesBinding.noResultsLayout.root.setVisibility(View.GONE)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; the
        // captions observer is attached before the first fetch starts.
        captionsViewModel.captions.observe(viewLifecycleOwner, CaptionsListObserver(this))

        captionsViewModel.fetchFromCategories()

        // LiveData hands its latest value to an observer as soon as it attaches, so adding these
        // after the fetch starts does not lose a value already set.
        captionsViewModel.isFinished.observe(viewLifecycleOwner, CaptionsRefreshObserver(this))

        captionsViewModel.isEmpty.observe(viewLifecycleOwner, CaptionsLoadingObserver(this))

        return captionsUnderCategoriesBinding.root
    }

    /**
     * Each tag becomes a checkable chip without a close icon; every check change goes to a
     * TagCheckedChangeListener holding this fragment.
     */
    private fun addTagChips(tags: ArrayList<String>) {
        for (tag in tags) {
            val tagChip = Chip(context)
            tagChip.setText(tag)
            tagChip.setChipBackgroundColor(
                ColorStateList.valueOf(
                    secondaryTextColor
                )
            )
            tagChip.setTextColor(ColorStateList.valueOf(primaryColor))
            tagChip.isCheckable = true;
            tagChip.isCloseIconVisible = false;
            tagChip.setOnCheckedChangeListener(TagCheckedChangeListener(this))
            captionsUnderCategoriesBinding.searchTagsLL.addView(tagChip)
        }
    }

    /**
     * Runs on every stop, logging the furthest scroll position and the stored fbtoken, which is an
     * empty string when none is saved.
     */
    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putString("scrolled_till", scrolledTillPosition.toString())
        bundle.putString(
            "user",
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("fbtoken", "")
        )
        GlobalApp.firebaseAnalytics.logEvent("caption_scrolled_till", bundle)
    }

    companion object {
        /**
         * Fallback colour returned when a theme attribute is not set.
         */
        const val DEFAULT_INT = 0
    }
}

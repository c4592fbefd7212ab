/*
 * Opens a rating dialog on click. It is a MaterialDialog built from rating_layout, whose positive
 * button runs FeedbackSubmitAction for the fragment and whose dismiss runs
 * EmptyDialogAction.instance. Once the dialog is shown, its RatingBar gets a RatingChangeListener.
 */
package app.caption.license

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RatingBar

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bravavia.sylatix.R

import java.io.IOException

class RatingClickListener(private val fragment: CategoriesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().packageManager.getPackageInfo(
            fragment.requireActivity().packageName,
            0
        )
        // The dialog is built inside the IOException handler, so if features.html cannot be opened
        // or read, no rating dialog appears.
        try {
            val stream = fragment.requireActivity().assets.open("features.html")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            Log.d("webviewresp", String(bytes))
            val dialog = MaterialDialog(fragment.requireContext())
            dialog.apply {
                title(R.string.rate_being_title)
                onDismiss(EmptyDialogAction.instance)
                positiveButton(R.string.ok, click = FeedbackSubmitAction(fragment))
                customView(R.layout.rating_layout, scrollable = true, horizontalPadding = false, dialogWrapContent = true)
            }

            val customView = dialog.getCustomView()


            dialog.show()
            val ratingBar =  customView.findViewById(R.id.rate_stars) as RatingBar
            val feedbackField =  customView.findViewById(R.id.feedback_rating_dialog) as EditText

            // The listener receives the same EditText the dialog displays, so it works on the live
            // feedback field rather than a copy.
            ratingBar.setOnRatingBarChangeListener(RatingChangeListener(fragment, feedbackField))



        }catch (e:IOException){
            e.printStackTrace()
        }
    }
}

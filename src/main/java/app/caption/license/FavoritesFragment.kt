/*
 * Builds the favorites screen. It logs a screen-view event, inflates the layout, binds its views
 * by hand into a SearchBinding, and loads saved favorites from default shared preferences, where
 * they are kept as a URL-encoded JSON array. Loaded captions go into both the adapter's
 * pendingCaptions, which is the full set, and its shown list. Each search keystroke rebuilds the
 * shown list from pendingCaptions. The empty-state layout is visible exactly when the shown list
 * has no entries.
 */
package app.caption.license

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.caption.adapter.CaptionListAdapter
import app.databinding.EmptyStateBinding
import app.databinding.SearchBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.bravavia.sylatix.GlobalApp
import com.bravavia.sylatix.R
import com.bravavia.sylatix.models.Caption

import java.net.URLDecoder
import java.util.Locale

import org.json.JSONArray

class FavoritesFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favoritesLayoutBinding : SearchBinding
    lateinit var captionsAdapter  :CaptionListAdapter
    /**
     * Used both as the log tag and as the analytics screen name.
     */
    var logTag = FavoritesFragment::class.java.simpleName
    companion object {
        @JvmField
        val NONE = 0x00000000
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, logTag)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity")
        GlobalApp.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        val view = inflater.inflate(R.layout.favorites_layout, container, false)
        // Each lookup below throws a NullPointerException naming the missing resource id, so a
        // layout without one of these views fails here rather than later.
        val backButton = view!!.findViewById<ImageView>(R.id.backButton) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.backButton))
        )
        val favoritesRv = view.findViewById<RecyclerView>(R.id.favoritesRv) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.favoritesRv))
        )
        val fsearchEt = view.findViewById<EditText>(R.id.fsearchEt) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fsearchEt))
        )
        val noResultsLayout = view.findViewById<View>(R.id.no_results_layout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.no_results_layout))
        )
        val cicker = noResultsLayout.findViewById<LinearLayout>(R.id.cicker) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(noResultsLayout.resources.getResourceName(R.id.cicker))
        )
        // Cast rather than looked up; a no_results_layout that is not a ConstraintLayout throws
        // ClassCastException. The same view fills two slots of EmptyStateBinding.
        val emptyStateRoot = noResultsLayout as ConstraintLayout
        val startAdding = noResultsLayout.findViewById<TextView>(R.id.startAdding) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(noResultsLayout.resources.getResourceName(R.id.startAdding))
        )
        val textView = noResultsLayout.findViewById<TextView>(R.id.textView) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(noResultsLayout.resources.getResourceName(R.id.textView))
        )
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
        )
        // The inflated root must be a RelativeLayout, and it becomes the binding's root, which is
        // what this method returns.
        val rootView = view as RelativeLayout
        favoritesLayoutBinding = SearchBinding(rootView, backButton, favoritesRv, fsearchEt,
            EmptyStateBinding(emptyStateRoot, cicker, emptyStateRoot, startAdding, textView), toolbar
        )

        // Returns to the previous screen.
        favoritesLayoutBinding.backButton.setOnClickListener(FavoritesClickListener(this))
        captionsAdapter = CaptionListAdapter(requireActivity())
        favoritesLayoutBinding.favoritesRv.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        )


        favoritesLayoutBinding.favoritesRv.setAdapter(captionsAdapter);
        try {
            // A missing "favorites" key falls back to "[]", which parses to zero items. A stored
            // "%5B%5D" also decodes to "[]".
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            val encodedFavorites = prefs.getString("favorites", "[]")
            val favoritesJson = URLDecoder.decode(encodedFavorites, "UTF-8")
            val jsonArray = JSONArray(favoritesJson)
            // Clears the shown list before the saved items are added back.
            captionsAdapter.reset()
            var i = 0
            val length = jsonArray.length()
            // Walks indices 0 to length-1. For length 3, i takes 0, 1 and 2; after i = 2,
            // nextIndex is 3 and the loop breaks. A length of 0 skips the loop.
            if (length > 0) {
                while (true) {
                    // A missing "text", "caption_id" or "category_id" throws JSONException, which
                    // jumps to the catch. Captions added before the bad entry stay listed.
                    val o = jsonArray.getJSONObject(i)
                    val caption = Caption(
                        null,
                        null,
                        o.getString("text"),
                        o.getString("caption_id"),
                        o.getString("category_id"),
                        null,
                        null,
                        null
                    )
                    // keep the full list for searching as well as the shown list
                    captionsAdapter.pendingCaptions.add(caption)
                    captionsAdapter.addCaption(caption)
                    val nextIndex = i + 1
                    if (nextIndex >= length) {
                        break
                    }
                    i = nextIndex
                }
            }
            // The finished state is applied only when at least one caption loaded.
            if (captionsAdapter.captions.size > 0) {
                captionsAdapter.showListFinished2()
            }
            // Runs on every successful load, even an empty one.
            captionsAdapter.addLoadingPlaceholders()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.d(logTag, "reachedEnd")
            if (captionsAdapter.captions.size > 0) {
                captionsAdapter.showListFinished2()
            }
            captionsAdapter.addLoadingPlaceholders()
        }


        // Checked after loading, so an empty or unreadable favorites list shows the empty state at
        // once.
        favoritesLayoutBinding.noResultsLayout.root.visibility = if(captionsAdapter.captions.size > 0) View.GONE else View.VISIBLE

        favoritesLayoutBinding.fsearchEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Matching is a case-insensitive substring test in the default locale. For example,
            // typing "Sun" keeps a caption whose text is "sunny day". Captions with null text
            // never match, even for an empty query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change refilters, so clearing the field lists every loaded caption again.
                captionsAdapter.reset()
                for(caption in captionsAdapter.pendingCaptions) {
                     if(caption.text?.lowercase(Locale.getDefault())
                            ?.contains(s.toString().lowercase(Locale.getDefault())) == true){
                         captionsAdapter.addCaption(caption)
                    }
                }
              // Called after every refilter, as after the first load.
              captionsAdapter.addLoadingPlaceholders()

                // The empty state follows the filtered list, so a query with no matches shows it
                // even when favorites exist.
                if(captionsAdapter.captions.size > 0){
                    favoritesLayoutBinding.noResultsLayout.root.visibility = View.GONE
                }else{
                    favoritesLayoutBinding.noResultsLayout.root.visibility = View.VISIBLE
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        return favoritesLayoutBinding.root;
    }
}

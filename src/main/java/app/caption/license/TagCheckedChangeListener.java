/*
 * Rebuilds the caption query whenever a tag chip is checked or unchecked. It updates the
 * fragment's tagList and resets the captions view model's paging state. It then points the
 * pagination view model's repository query at the selected tags, clears the list and adapter, and
 * fetches the first page. paginationViewModel must be set and its repository must be a
 * FirestoreCaptionRepository, or the check or cast throws.
 */
package app.caption.license;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.sylatix.repository.FirestoreCaptionRepository;
import app.caption.viewmodel.CaptionViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionsFragment fragment;

    public TagCheckedChangeListener(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (isChecked) {
            this.fragment.tagList.add(button.getText().toString());
        } else {
            // remove deletes only the first entry equal to the chip text.
            this.fragment.tagList.remove(button.getText().toString());
        }
        CaptionViewModel captionViewModel = this.fragment.getCaptionsViewModel();
        // toList copies the list, so later edits to tagList do not change the tags the view model
        // holds.
        List selectedTags = CollectionsKt.toList(this.fragment.tagList);
        Intrinsics.checkNotNullParameter(selectedTags, "toList");
        captionViewModel.isEmpty.postValue(Boolean.FALSE);
        captionViewModel.isFinished.postValue(Boolean.FALSE);
        captionViewModel.tags = selectedTags;
        captionViewModel.loadedCaptions.clear();
        captionViewModel.isFinished.postValue(Boolean.FALSE);
        captionViewModel.isEmpty.postValue(Boolean.FALSE);
        captionViewModel.lastSnapshot = null;
        CaptionViewModel paginationViewModel = this.fragment.paginationViewModel;
        Intrinsics.checkNotNull(paginationViewModel);
        List queryTags = CollectionsKt.toList(this.fragment.tagList);
        FirestoreCaptionRepository firestoreCaptionRepository = (FirestoreCaptionRepository) paginationViewModel.captionRepository;
        Log.d(firestoreCaptionRepository.tag, "setTags" + queryTags);
        // With no tags, the unfiltered sortedQuery is restored. With tags such as [Fun, Event], a
        // document matches if its tags array holds either one.
        firestoreCaptionRepository.query = queryTags.size() > 0 ? firestoreCaptionRepository.sortedQuery.whereArrayContainsAny("tags", queryTags) : firestoreCaptionRepository.sortedQuery;
        Log.d(firestoreCaptionRepository.tag, "setTag lastVisibleCaption=null,  isLastCaptionReached=false");
        this.fragment.captionList.clear();
        this.fragment.getCaptionsAdapter().reset();
        // Jumps to the top so the reset list is shown from its first row.
        this.fragment.getCaptionsUnderCategoriesBinding().recyclerView.scrollToPosition(0);
        this.fragment.getCaptionsUnderCategoriesBinding().animationView.setVisibility(View.VISIBLE);
        this.fragment.getCaptionsUnderCategoriesBinding().recyclerView.setVisibility(View.GONE);
        // Fetched only after the reset, so a page that arrives at once is not cleared with the old items.
        captionViewModel.fetchFromCategories();
    }
}

/*
 * Posts a fixed list of ten tag labels to the activity's tag view model, the same list on every
 * click.
 */
package app.cloudvision.listeners;

import android.view.View;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

import java.util.ArrayList;

public final class TagSuggestionClickListener implements View.OnClickListener {
    public final CloudVisionActivity activity;

    public TagSuggestionClickListener(CloudVisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> tags = new ArrayList<>();
        tags.add("Smile");
        tags.add("Facial expression");
        tags.add("Human");
        tags.add("Purple");
        tags.add("Happy");
        tags.add("Curtain");
        tags.add("Leisure");
        tags.add("Friendship");
        tags.add("Fun");
        tags.add("Event");
        // postValue hands the list to observers on the main thread later. If two posts arrive
        // before then, only the last is delivered.
        activity.tagViewModel.tags.postValue(tags);
    }
}

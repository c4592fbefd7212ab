package app.caption.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the share button in each card.
 * This listener share the text of the card through other apps.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final CaptionListAdapter adapter;
    public final int position;

    /**
     * Constructor to create an object of the class.
     *
     * @param adapter  The adapter to which this listener is attached.
     * @param position The position of the card.
     */
    public ShareClickListener(CaptionListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * When you press the share button in a single card, the intent will be created and
     * the text will be pass to that intent
     * @param it the view of the menu item
     */
    @Override
    public final void onClick(View it) {
        CaptionListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String text = adapter.captions.get(position).getText();
        Intrinsics.checkNotNull(text);
        // ACTION_SEND with text/plain lets any app that accepts plain text receive the caption.
        // The chooser asks the user to pick an app every time instead of reusing a default.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The subject comes from a string resource, so it follows the device language. Apps that
        // ignore the subject still get the caption in EXTRA_TEXT.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, adapter.activity.getString(R.string.share_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        Activity activity = adapter.activity;
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_using)));
    }
}

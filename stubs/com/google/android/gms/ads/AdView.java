// Stand-in for the ads SDK's AdView: an empty view (inflatable from XML) whose loadAd(request) loads an
// ad; each load's request is recorded (getLoadedRequests) and nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;

public class AdView extends FrameLayout {
    private final List<AdRequest> loadedRequests = new ArrayList<>();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadedRequests.add(request);
        Log.d("Ads", "AdView load requested");
    }

    /** The requests of every load so far, oldest first. */
    public List<AdRequest> getLoadedRequests() {
        return new ArrayList<>(loadedRequests);
    }
}

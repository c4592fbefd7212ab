// Stand-in for the ads SDK's AdView: an empty view (inflatable from XML) whose a(request) loads an
// ad; each load's request is recorded (getLoadedRequests) and nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import b.h.b.b.a.f_2;

public class AdView extends FrameLayout {
    private final List<f_2> loadedRequests = new ArrayList<>();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_2 request) {
        loadedRequests.add(request);
        Log.d("Ads", "AdView load requested");
    }

    /** The requests of every load so far, oldest first. */
    public List<f_2> getLoadedRequests() {
        return new ArrayList<>(loadedRequests);
    }
}

package com.xdlm.basemodule.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that acts once for a burst of quick taps: a tap within MIN_INTERVAL of the last
 * one that acted is ignored.
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime = -MIN_INTERVAL;

    public OnMultiAdClickListener(Activity activity) {
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}

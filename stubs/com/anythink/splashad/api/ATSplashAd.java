// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private Runnable dismiss;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(placementId, listener::onAdLoaded, listener::onNoAdError);
    }

    /** Shown into the container until its skip control is clicked, or for five seconds. */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId, "");
        dismiss = () -> {
            StandInAd.MAIN.removeCallbacks(dismiss);
            listener.onAdDismiss(info);
        };
        container.addView(StandInAd.closable(activity, info, () -> { }, "Skip", dismiss));
        StandInAd.MAIN.postDelayed(dismiss, 5000);
    }
}

// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.load(placementId, () -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        }, error -> listener.onInterstitialAdLoadFail(error));
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The stub adds a view over the given activity, where the real SDK opens its own full-screen
     * ad screen.
     */
    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "");
        StandInAd.showFullScreen(activity, info, () -> listener.onInterstitialAdClicked(info),
                () -> listener.onInterstitialAdClose(info));
        listener.onInterstitialAdShow(info);
    }
}

// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * These extras are stored but never read in this stub, unlike the SDK, which applies local
     * extras such as a user id when it loads the ad.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.load(placementId, () -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        }, error -> listener.onRewardedVideoAdFailed(error));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        show(activity, "");
    }

    /** The video plays a moment, then ends and rewards; the close button closes the ad. */
    public void show(Activity activity, String scenario) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, scenario);
        StandInAd.showFullScreen(activity, info, () -> listener.onRewardedVideoAdPlayClicked(info),
                () -> listener.onRewardedVideoAdClosed(info));
        listener.onRewardedVideoAdPlayStart(info);
        StandInAd.MAIN.postDelayed(() -> {
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
        }, 1000);
    }
}

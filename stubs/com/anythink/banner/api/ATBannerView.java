// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StandInAd;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean loading;
    private boolean ready;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /** Once loaded, the banner shows a plain ad view naming the placement. */
    public void loadAd() {
        // The load answers on the main looper with no network request, fills the view itself and
        // at once reports both loaded and shown.
        loading = true;
        StandInAd.load(placementId, () -> {
            loading = false;
            ATAdInfo info = new ATAdInfo(placementId, "");
            removeAllViews();
            addView(StandInAd.body(getContext(), info, () -> listener.onBannerClicked(info)));
            ready = true;
            listener.onBannerLoaded();
            listener.onBannerShow(info);
        }, error -> {
            loading = false;
            listener.onBannerFailed(error);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public void destroy() {
        removeAllViews();
        ready = false;
    }
}

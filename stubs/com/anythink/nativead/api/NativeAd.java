// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

import java.util.List;

/** A short video ad: it starts when prepared and ends a moment later. */
public class NativeAd {
    private final ATAdInfo info;
    private final ATNativeMaterial material;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;
    private final Runnable videoEnd = () -> eventListener.onAdVideoEnd(adView);

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId, "");
        material = new ATNativeMaterial(placementId, () -> dislikeListener.onAdCloseButtonClick(adView, info));
    }

    public void setNativeEventListener(ATNativeEventExListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        adView = view;
        View content = renderer.createView();
        renderer.renderAdView(content, material);
        view.addView(content);
    }

    /**
     * The layoutParams argument is ignored in this stub, and the impression and video start are
     * reported at once, whether or not the view is on screen, unlike the SDK, which reports an
     * impression only once the ad is displayed.
     */
    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        adView = view;
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> eventListener.onAdClicked(view, info));
        }
        eventListener.onAdImpressed(view, info);
        eventListener.onAdVideoStart(view);
        StandInAd.MAIN.postDelayed(videoEnd, 1000);
    }

    public void destory() {
        StandInAd.MAIN.removeCallbacks(videoEnd);
    }
}

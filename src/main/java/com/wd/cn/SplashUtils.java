/*
 * Shows a splash ad over the whole activity. onCreate must run before loadSplashAD, because it
 * stores the activity and publishes this object as the shared instance. A successful load adds an
 * empty full-screen container to the activity and shows the ad inside it. Dismissal removes that
 * container again, while a failed load only logs and adds nothing.
 */
package com.wd.cn;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.wd.base.BaseActivity;

/**
 * Loads the splash ad of the stored placement and shows it over the whole activity until it is
 * dismissed.
 */
public class SplashUtils implements ATSplashAdListener {
    private static final String TAG = "anythink";
    private static SplashUtils singleInstance;
    private BaseActivity mActivity = null;
    ATSplashAd mSplashAd = null;
    FrameLayout mContainer = null;

    public static SplashUtils getInstance() {
        return singleInstance;
    }

    public void onCreate(BaseActivity mActivity) {
        singleInstance = this;
        this.mActivity = mActivity;
    }

    public void loadSplashAD(String placementId) {
        // The listener is the shared instance, which is this object as long as it was the last one
        // passed through onCreate.
        mSplashAd = new ATSplashAd(mActivity, placementId, singleInstance);
        mSplashAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "onSplashAdLoaded");
        mContainer = new FrameLayout(mActivity);
        // addContentView places the container above the existing content, so the splash covers the
        // whole screen.
        mActivity.addContentView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSplashAd.show(mActivity, mContainer);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "onSplashNoAdError:" + adError.getFullErrorInfo());
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        Log.i(TAG, "onSplashAdDismiss:\n" + atAdInfo.toString());
        ((ViewGroup) mContainer.getParent()).removeView(mContainer);
    }
}

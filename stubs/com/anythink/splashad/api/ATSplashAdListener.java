// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded();

    void onNoAdError(AdError adError);

    void onAdDismiss(ATAdInfo atAdInfo);
}

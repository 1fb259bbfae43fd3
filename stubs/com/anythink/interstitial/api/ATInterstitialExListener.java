// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialExListener extends ATInterstitialListener {
    void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess);
}

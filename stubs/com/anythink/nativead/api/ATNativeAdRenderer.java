// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
// The app's renderer: it builds the native ad's view and fills it from the ad's material.
package com.anythink.nativead.api;

import android.view.View;

public interface ATNativeAdRenderer {
    View createView();

    void renderAdView(View view, ATNativeMaterial material);
}

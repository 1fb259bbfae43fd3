// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
// What a native ad shows, for the app's renderer.
package com.anythink.nativead.api;

public class ATNativeMaterial {
    private final String placementId;
    private final Runnable closeClick;

    ATNativeMaterial(String placementId, Runnable closeClick) {
        this.placementId = placementId;
        this.closeClick = closeClick;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Stand-in native ad of placement " + placementId;
    }

    public String getCallToActionText() {
        return "Open";
    }

    /** The user closed the ad: the ad's dislike listener hears of it. */
    public void notifyCloseClick() {
        closeClick.run();
    }
}

// Stand-in for the ad SDK (not served): a plain replacement that lets the module run.
package com.anythink.core.api;

public class AdError {
    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }

    @Override
    public String toString() {
        return "AdError{" + fullErrorInfo + "}";
    }
}

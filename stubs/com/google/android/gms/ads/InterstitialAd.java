/*
 * Plain stand-in for Google's ad service (not rebuilt, reaches no network): a full-screen ad that
 * counts as loaded once loadAd was called, and whose show() closes it at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // The stand-in serves every ad unit alike.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        request = null;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}

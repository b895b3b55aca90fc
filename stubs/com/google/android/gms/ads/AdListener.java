/*
 * Plain stand-in for Google's ad service (not rebuilt, reaches no network): ad events.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

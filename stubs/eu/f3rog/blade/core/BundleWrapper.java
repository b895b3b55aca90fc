/*
 * Stand-in for the Blade library's BundleWrapper (the library is not served here): only what
 * blade/F.java and NodeFragment_Helper call, backed by a real android.os.Bundle.
 */
package eu.f3rog.blade.core;

import android.os.Bundle;

import java.io.Serializable;

public class BundleWrapper {

    private final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }

    private BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public static BundleWrapper from(Bundle bundle) {
        return new BundleWrapper(bundle);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void put(String key, Object value) {
        bundle.putSerializable(key, (Serializable) value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return bundle.containsKey(key) ? (T) bundle.get(key) : defaultValue;
    }
}

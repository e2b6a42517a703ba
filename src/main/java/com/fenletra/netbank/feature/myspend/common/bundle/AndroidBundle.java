/*
 * Reads launch data through BundleData from either an Intent or a Bundle, whichever the chosen
 * factory method wrapped. Each factory sets only one of the two fields. Both string and boolean
 * reads check the Intent first and then the Bundle.
 */
package com.fenletra.netbank.feature.myspend.common.bundle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.fenletra.netbank.utils.StringUtils;

import java.io.Serializable;

public class AndroidBundle implements BundleData {

    private Intent intent;
    private Bundle bundle;

    private AndroidBundle(Intent intent) {
        this.intent = intent;
    }

    /**
     * Only the intent field is set; the bundle field stays null.
     */
    public static BundleData of(Intent intent) {
        return new AndroidBundle(intent);
    }

    private AndroidBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Only the bundle field is set, so reads that go to the Intent alone find no data here.
     */
    public static BundleData of(Bundle bundle) {
        return new AndroidBundle(bundle);
    }

    @Override
    public String getString(String bundleKey, String defaultValue) {
        // The raw value, which may be null or "", is passed to StringUtils.defaultIfBlank together
        // with the caller's default.
        String value = getString(bundleKey);
        return StringUtils.defaultIfBlank(value, defaultValue);
    }

    /**
     * Returns "" only when neither an Intent nor a Bundle is held; a key missing from either
     * source yields null.
     */
    private String getString(String bundleKey) {
        String value = "";
        if (intent != null) {
            value = intent.getStringExtra(bundleKey);
        } else if (bundle != null) {
            value = bundle.getString(bundleKey);
        }
        return value;
    }

    @Override
    public boolean getBoolean(String bundleKey, boolean defaultBoolean) {
        // The default covers both a missing key and a missing source. For example, getBoolean("k",
        // true) with neither set returns true.
        boolean value = defaultBoolean;
        if (intent != null) {
            value = intent.getBooleanExtra(bundleKey, defaultBoolean);
        } else if (bundle != null) {
            value = bundle.getBoolean(bundleKey, defaultBoolean);
        }
        return value;
    }

    @Override
    public Parcelable getParcelable(String bundleKey) {
        // Reads from the wrapped Intent only.
        return intent.getParcelableExtra(bundleKey);
    }


    @Override
    public Serializable getSerializableExtra(String bundleKey) {
        // Reads from the wrapped Intent only.
        return intent.getSerializableExtra(bundleKey);
    }
}

/*
 * Key-based reads of launch data, with caller-supplied defaults for strings and booleans and plain
 * lookups for Parcelable and Serializable values.
 */
package com.fenletra.netbank.feature.myspend.common.bundle;

import android.os.Parcelable;

import java.io.Serializable;

public interface BundleData {

    String getString(String bundleKey, String defaultValue);

    boolean getBoolean(String bundleKey, boolean defaultBoolean);

    Parcelable getParcelable(String bundleKey);

    Serializable getSerializableExtra(String bundleKey);
}

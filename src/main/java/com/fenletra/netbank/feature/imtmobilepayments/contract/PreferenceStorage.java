/*
 * Declares storage of boolean flags by string key, written with addPreference and read with
 * getPreference.
 */
package com.fenletra.netbank.feature.imtmobilepayments.contract;

public interface PreferenceStorage {
    void addPreference(final String key,
                       final boolean value);

    boolean getPreference(final String key);
}

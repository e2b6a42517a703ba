/*
 * Stores named boolean flags by passing them straight to an injected DataStorage, with the
 * preference name as the key.
 */
package com.fenletra.netbank.feature.imtmobilepayments.service;

import com.fenletra.netbank.feature.imtmobilepayments.contract.PreferenceStorage;
import com.fenletra.storage.DataStorage;

public class PreferenceStorageImpl implements PreferenceStorage {
    private final DataStorage applicationStorage;

    public PreferenceStorageImpl(DataStorage applicationStorage) {
        this.applicationStorage = applicationStorage;
    }

    @Override
    public void addPreference(String preference, boolean value) {
        applicationStorage.set(preference, value);
    }

    @Override
    public boolean getPreference(String preference) {
        // False is passed along with the key, so a flag that was never written reads as false.
        return applicationStorage.get(preference, false);
    }
}

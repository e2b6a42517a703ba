package com.fenletra.netbank.feature.mywealth.interactors;

import android.content.Context;

import com.fenletra.storage.DataStorage;

/**
 * Wealth feature settings kept in the app preferences: whether the onboarding was completed, and the ETag of the
 * static data last received.
 */
public class WealthSettingsInteractor {

    private static final String KEY_ONBOARDING_DONE = "WealthOnboardingDone";
    private static final String KEY_STATIC_DATA_ETAG = "WealthStaticDataEtag";

    private final DataStorage appPreferencesStorage;

    public WealthSettingsInteractor(final DataStorage appPreferencesStorage) {
        this.appPreferencesStorage = appPreferencesStorage;
    }

    public void flagOnBoardingDone() {
        appPreferencesStorage.set(KEY_ONBOARDING_DONE, true);
    }

    public boolean isOnboardingDone(final Context context) {
        return appPreferencesStorage.get(KEY_ONBOARDING_DONE, false);
    }

    /** Null until an ETag is stored. */
    public String getEtag() {
        return appPreferencesStorage.get(KEY_STATIC_DATA_ETAG, (String) null);
    }
}

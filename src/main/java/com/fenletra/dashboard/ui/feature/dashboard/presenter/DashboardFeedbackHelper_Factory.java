/*
 * Builds DashboardFeedbackHelper objects for Dagger. The single DataStorage provider is kept from
 * construction, and each get() call resolves it and passes the result to newInstance, which calls
 * the helper constructor.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

/**
 * <p>
 * Factory class for {@link DashboardFeedbackHelper}.
 * </p>
 */
public final class DashboardFeedbackHelper_Factory implements Factory<DashboardFeedbackHelper> {

    private final Provider<DataStorage> appPreferencesProvider;

    public DashboardFeedbackHelper_Factory(Provider<DataStorage> appPreferences) {
        this.appPreferencesProvider = appPreferences;
    }

    public static DashboardFeedbackHelper_Factory create(Provider<DataStorage> appPreferences) {
        return new DashboardFeedbackHelper_Factory(appPreferences);
    }

    @Override
    public DashboardFeedbackHelper get() {
        // The provider is resolved on every call, not when the factory is built, so a null
        // provider only fails here with a NullPointerException.
        return newInstance(appPreferencesProvider.get());
    }

    public static DashboardFeedbackHelper newInstance(DataStorage appPreferences) {
        return new DashboardFeedbackHelper(appPreferences);
    }

}

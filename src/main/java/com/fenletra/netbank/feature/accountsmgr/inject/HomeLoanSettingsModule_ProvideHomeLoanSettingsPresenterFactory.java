/*
 * Turns a HomeLoanSettingsModule and an Analytics source into a HomeLoanSettingsPresenter. The
 * instance form pulls an Analytics from its provider on every get(). The static method takes an
 * Analytics already in hand, and the component in this package calls it that way.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter;

public final class HomeLoanSettingsModule_ProvideHomeLoanSettingsPresenterFactory implements Factory<HomeLoanSettingsPresenter> {
    private final Provider<Analytics> analyticsProvider;
    private final HomeLoanSettingsModule module;

    @Override
    public HomeLoanSettingsPresenter get() {
        return provideHomeLoanSettingsPresenter(this.module, this.analyticsProvider.get());
    }

    public HomeLoanSettingsModule_ProvideHomeLoanSettingsPresenterFactory(HomeLoanSettingsModule homeLoanSettingsModule, Provider<Analytics> analyticsProvider) {
        this.module = homeLoanSettingsModule;
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeLoanSettingsModule_ProvideHomeLoanSettingsPresenterFactory create(HomeLoanSettingsModule homeLoanSettingsModule, Provider<Analytics> analyticsProvider) {
        return new HomeLoanSettingsModule_ProvideHomeLoanSettingsPresenterFactory(homeLoanSettingsModule, analyticsProvider);
    }

    /**
     * Throws NullPointerException when the module method returns null, so callers never receive a
     * null presenter.
     */
    public static HomeLoanSettingsPresenter provideHomeLoanSettingsPresenter(HomeLoanSettingsModule homeLoanSettingsModule, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(homeLoanSettingsModule.provideHomeLoanSettingsPresenter(analytics));
    }
}

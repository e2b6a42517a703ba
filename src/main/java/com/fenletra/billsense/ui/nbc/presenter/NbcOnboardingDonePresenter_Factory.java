/*
 * Supplies NbcOnboardingDonePresenter instances for Dagger from one analytics provider; create
 * wraps the provider, and get() resolves it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class NbcOnboardingDonePresenter_Factory implements Factory<NbcOnboardingDonePresenter> {
    private final Provider<BillHubAnalytics> analyticsProvider;

    public NbcOnboardingDonePresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NbcOnboardingDonePresenter get() {
        // No caching: each call resolves the analytics provider again and returns a newly
        // constructed presenter.
        return newInstance(analyticsProvider.get());
    }

    public static NbcOnboardingDonePresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
        return new NbcOnboardingDonePresenter_Factory(analyticsProvider);
    }

    public static NbcOnboardingDonePresenter newInstance(BillHubAnalytics analytics) {
        return new NbcOnboardingDonePresenter(analytics);
    }
}

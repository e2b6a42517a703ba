/*
 * Supplies NbcOffboardingPresenter instances for Dagger, holding a single analytics provider whose
 * value is passed to the presenter constructor through newInstance on each get().
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class NbcOffboardingPresenter_Factory implements Factory<NbcOffboardingPresenter> {
    private final Provider<BillHubAnalytics> analyticsProvider;

    public NbcOffboardingPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NbcOffboardingPresenter get() {
        // The analytics provider is queried on every call and a new presenter is built each time,
        // so presenters are not shared by this factory.
        return newInstance(analyticsProvider.get());
    }

    public static NbcOffboardingPresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
        return new NbcOffboardingPresenter_Factory(analyticsProvider);
    }

    public static NbcOffboardingPresenter newInstance(BillHubAnalytics billHubAnalytics) {
        return new NbcOffboardingPresenter(billHubAnalytics);
    }
}

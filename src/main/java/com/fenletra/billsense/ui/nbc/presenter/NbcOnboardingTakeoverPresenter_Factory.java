/*
 * Supplies NbcOnboardingTakeoverPresenter instances for Dagger from providers of NbcModel and bill
 * hub analytics. get() resolves both and passes them to newInstance, which constructs a new
 * presenter each time.
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.NbcModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class NbcOnboardingTakeoverPresenter_Factory implements Factory<NbcOnboardingTakeoverPresenter> {
    private final Provider<NbcModel> nbcModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    public NbcOnboardingTakeoverPresenter_Factory(Provider<NbcModel> nbcModelProvider,
            Provider<BillHubAnalytics> analyticsProvider) {
        this.nbcModelProvider = nbcModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NbcOnboardingTakeoverPresenter get() {
        // The NbcModel provider is resolved before the analytics provider on each call, matching
        // the constructor's parameter order.
        return newInstance(nbcModelProvider.get(), analyticsProvider.get());
    }

    public static NbcOnboardingTakeoverPresenter_Factory create(Provider<NbcModel> nbcModelProvider,
            Provider<BillHubAnalytics> analyticsProvider) {
        return new NbcOnboardingTakeoverPresenter_Factory(nbcModelProvider, analyticsProvider);
    }

    public static NbcOnboardingTakeoverPresenter newInstance(NbcModel nbcModel,
            BillHubAnalytics billHubAnalytics) {
        // Direct constructor call with no checks; callers holding both dependencies can use it
        // without a factory.
        return new NbcOnboardingTakeoverPresenter(nbcModel, billHubAnalytics);
    }
}

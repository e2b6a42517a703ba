/*
 * Supplies PickedUpBillPresenter objects from a single analytics provider; each get call resolves
 * that provider and hands the result through newInstance to the presenter constructor.
 */
package com.fenletra.billsense.ui.billerlist.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class PickedUpBillPresenter_Factory implements Factory<PickedUpBillPresenter> {

    private final Provider<BillHubAnalytics> analyticsProvider;

    public PickedUpBillPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PickedUpBillPresenter get() {
        // A new presenter is built on every call, with analytics fetched again each time, so this
        // factory never shares a presenter between calls.
        return newInstance(analyticsProvider.get());
    }

    public static PickedUpBillPresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
        return new PickedUpBillPresenter_Factory(analyticsProvider);
    }

    public static PickedUpBillPresenter newInstance(BillHubAnalytics analytics) {
        return new PickedUpBillPresenter(analytics);
    }
}

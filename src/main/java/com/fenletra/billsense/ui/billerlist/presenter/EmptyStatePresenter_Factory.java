/*
 * Supplies EmptyStatePresenter objects: the factory keeps one analytics provider, and each get
 * call resolves it and passes the result through newInstance to the presenter constructor.
 */
package com.fenletra.billsense.ui.billerlist.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class EmptyStatePresenter_Factory implements Factory<EmptyStatePresenter> {

    private final Provider<BillHubAnalytics> analyticsProvider;

    public EmptyStatePresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EmptyStatePresenter get() {
        // Analytics is fetched again on every call and a new presenter is returned each time;
        // nothing is cached here.
        return newInstance(analyticsProvider.get());
    }

    public static EmptyStatePresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
        return new EmptyStatePresenter_Factory(analyticsProvider);
    }

    public static EmptyStatePresenter newInstance(BillHubAnalytics analytics) {
        return new EmptyStatePresenter(analytics);
    }
}

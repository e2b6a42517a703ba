/*
 * Supplies DroppedBillsPresenter objects: the factory stores providers for the bills model and
 * analytics, and each get call resolves both, bills model first, and passes them through
 * newInstance to the presenter constructor.
 */
package com.fenletra.billsense.ui.billerlist.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class DroppedBillsPresenter_Factory implements Factory<DroppedBillsPresenter> {

    private final Provider<BillsModel> billsModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    public DroppedBillsPresenter_Factory(
        Provider<BillsModel> billsModelProvider,
        Provider<BillHubAnalytics> analyticsProvider
    ) {
        this.billsModelProvider = billsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DroppedBillsPresenter get() {
        // No caching happens here: every call resolves both providers again and builds a new
        // presenter.
        return newInstance(
            billsModelProvider.get(),
            analyticsProvider.get()
        );
    }

    /**
     * Only wraps the providers; none is resolved until get runs.
     */
    public static DroppedBillsPresenter_Factory create(
        Provider<BillsModel> billsModelProvider,
        Provider<BillHubAnalytics> analyticsProvider
    ) {
        return new DroppedBillsPresenter_Factory(billsModelProvider, analyticsProvider);
    }

    /**
     * Builds the presenter from already-resolved objects and bypasses the providers entirely.
     */
    public static DroppedBillsPresenter newInstance(
        BillsModel billsModel, BillHubAnalytics analytics
    ) {
        return new DroppedBillsPresenter(
            billsModel,
            analytics
        );
    }
}

package com.fenletra.billsense.ui.editbill.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * Builds an EditBillPresenter from four providers. The constructor only stores them, and nothing
 * is read until get() runs.
 */
public final class EditBillPresenter_Factory implements d_2<EditBillPresenter> {
    private final h_2<BillsModel> billsModelProvider;

    private final h_2<ManualBillModel> manualBillModelProvider;

    private final h_2<BillHubAnalytics> analyticsProvider;

    private final h_2<CoroutineSupport> coroutineSupportProvider;

    public EditBillPresenter_Factory(h_2<BillsModel> billsModelProvider,
                                     h_2<ManualBillModel> manualBillModelProvider, h_2<BillHubAnalytics> analyticsProvider,
                                     h_2<CoroutineSupport> coroutineSupportProvider) {
        this.billsModelProvider = billsModelProvider;
        this.manualBillModelProvider = manualBillModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public EditBillPresenter get() {
        // Each provider is asked once per get() call. The argument order must match newInstance
        // and the presenter constructor.
        return newInstance(billsModelProvider.get(), manualBillModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
    }

    public static EditBillPresenter_Factory create(h_2<BillsModel> billsModelProvider,
                                                   h_2<ManualBillModel> manualBillModelProvider, h_2<BillHubAnalytics> analyticsProvider,
                                                   h_2<CoroutineSupport> coroutineSupportProvider) {
        return new EditBillPresenter_Factory(billsModelProvider, manualBillModelProvider, analyticsProvider, coroutineSupportProvider);
    }

    /**
     * Builds the presenter straight from dependencies the caller already holds, with no providers
     * involved.
     */
    public static EditBillPresenter newInstance(BillsModel billsModel,
                                                ManualBillModel manualBillModel, BillHubAnalytics analytics,
                                                CoroutineSupport coroutineSupport) {
        return new EditBillPresenter(billsModel, manualBillModel, analytics, coroutineSupport);
    }
}

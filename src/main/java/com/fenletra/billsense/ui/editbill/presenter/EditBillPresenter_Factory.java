/*
 * Builds EditBillPresenter instances for Dagger from four dependency providers. The constructor
 * and create only store the providers. Each get call pulls one value from every provider and
 * passes them to newInstance, which calls the presenter constructor directly. The class keeps no
 * presenter of its own, so every get returns a new object. newInstance can also be called on its
 * own by code that already holds the four dependencies.
 */
package com.fenletra.billsense.ui.editbill.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class EditBillPresenter_Factory implements Factory<EditBillPresenter> {
    /**
     * Providers are held rather than resolved values, so each dependency is looked up only when
     * get runs, not when the factory is built.
     */
    private final Provider<BillsModel> billsModelProvider;

    private final Provider<ManualBillModel> manualBillModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    private final Provider<CoroutineSupport> coroutineSupportProvider;

    public EditBillPresenter_Factory(Provider<BillsModel> billsModelProvider,
                                     Provider<ManualBillModel> manualBillModelProvider, Provider<BillHubAnalytics> analyticsProvider,
                                     Provider<CoroutineSupport> coroutineSupportProvider) {
        this.billsModelProvider = billsModelProvider;
        this.manualBillModelProvider = manualBillModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public EditBillPresenter get() {
        // The argument order must match the newInstance parameter list. The providers are queried
        // left to right, so a provider that throws stops construction before the presenter
        // constructor runs.
        return newInstance(billsModelProvider.get(), manualBillModelProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
    }

    public static EditBillPresenter_Factory create(Provider<BillsModel> billsModelProvider,
                                                   Provider<ManualBillModel> manualBillModelProvider, Provider<BillHubAnalytics> analyticsProvider,
                                                   Provider<CoroutineSupport> coroutineSupportProvider) {
        return new EditBillPresenter_Factory(billsModelProvider, manualBillModelProvider, analyticsProvider, coroutineSupportProvider);
    }

    public static EditBillPresenter newInstance(BillsModel billsModel,
                                                ManualBillModel manualBillModel, BillHubAnalytics analytics,
                                                CoroutineSupport coroutineSupport) {
        return new EditBillPresenter(billsModel, manualBillModel, analytics, coroutineSupport);
    }
}

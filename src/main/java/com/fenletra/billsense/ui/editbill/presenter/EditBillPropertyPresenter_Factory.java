/*
 * Builds EditBillPropertyPresenter instances for Dagger from five dependency providers, in the
 * same shape as the edit-bill presenter factory plus a BillHubSwitch. The constructor and create
 * store the providers without calling them. get resolves all five, in the order billsModel,
 * manualBillModel, analytics, billHubSwitch, coroutineSupport, and hands them to newInstance,
 * which invokes the presenter constructor. No presenter is cached here, so every get call produces
 * a new object.
 */
package com.fenletra.billsense.ui.editbill.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class EditBillPropertyPresenter_Factory implements Factory<EditBillPropertyPresenter> {
    private final Provider<BillsModel> billsModelProvider;

    private final Provider<ManualBillModel> manualBillModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    /**
     * This is written with the fully qualified name of the same BillHubSwitch type imported above;
     * both spellings refer to one type.
     */
    private final Provider<com.fenletra.billsense.business.switches.BillHubSwitch> billHubSwitchProvider;

    private final Provider<CoroutineSupport> coroutineSupportProvider;

    public EditBillPropertyPresenter_Factory(Provider<BillsModel> billsModelProvider,
                                             Provider<ManualBillModel> manualBillModelProvider,
                                             Provider<BillHubAnalytics> analyticsProvider,
                                             Provider<BillHubSwitch> billHubSwitchProvider,
                                             Provider<CoroutineSupport> coroutineSupportProvider) {
        this.billsModelProvider = billsModelProvider;
        this.manualBillModelProvider = manualBillModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.billHubSwitchProvider = billHubSwitchProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public EditBillPropertyPresenter get() {
        // Providers are resolved on every call, so two presenters built by the same factory may
        // receive different dependency objects when a provider hands out fresh values.
        return newInstance(billsModelProvider.get(), manualBillModelProvider.get(), analyticsProvider.get(), billHubSwitchProvider.get(), coroutineSupportProvider.get());
    }

    public static EditBillPropertyPresenter_Factory create(Provider<BillsModel> billsModelProvider, Provider<ManualBillModel> manualBillModelProvider, Provider<BillHubAnalytics> analyticsProvider, Provider<BillHubSwitch> billHubSwitchProvider, Provider<CoroutineSupport> coroutineSupportProvider) {
        return new EditBillPropertyPresenter_Factory(billsModelProvider, manualBillModelProvider, analyticsProvider, billHubSwitchProvider, coroutineSupportProvider);
    }

    /**
     * Static, so a caller that already holds the five dependencies can build the presenter without
     * any providers.
     */
    public static EditBillPropertyPresenter newInstance(BillsModel billsModel, ManualBillModel manualBillModel, BillHubAnalytics analytics, BillHubSwitch billHubSwitch, CoroutineSupport coroutineSupport) {
        return new EditBillPropertyPresenter(billsModel, manualBillModel, analytics, billHubSwitch, coroutineSupport);
    }
}

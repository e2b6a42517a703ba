/*
 * Supplies EditBillerPresenter objects to the dependency graph. The factory holds five providers,
 * fixed at construction: bills model, manual bill model, analytics, bill hub switch and coroutine
 * support. Each get call resolves all five in that order and passes them through newInstance to
 * the presenter constructor, so every call builds a new presenter.
 */
package com.fenletra.billsense.ui.billerlist.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class EditBillerPresenter_Factory implements Factory<EditBillerPresenter> {

    private final Provider<BillsModel> billsModelProvider;

    private final Provider<ManualBillModel> manualBillModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    private final Provider<BillHubSwitch> billHubSwitchProvider;

    /**
     * This provider is resolved again on each get, so whether presenters share coroutine support
     * follows the scope of its binding.
     */
    private final Provider<CoroutineSupport> coroutineSupportProvider;

    public EditBillerPresenter_Factory(
        Provider<BillsModel> billsModelProvider,
        Provider<ManualBillModel> manualBillModelProvider,
        Provider<BillHubAnalytics> analyticsProvider,
        Provider<BillHubSwitch> billHubSwitchProvider,
        Provider<CoroutineSupport> coroutineSupportProvider
    ) {
        this.billsModelProvider = billsModelProvider;
        this.manualBillModelProvider = manualBillModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.billHubSwitchProvider = billHubSwitchProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public EditBillerPresenter get() {
        // Resolves every provider on each call; the factory keeps none of the results.
        return newInstance(billsModelProvider.get(),
            manualBillModelProvider.get(),
            analyticsProvider.get(),
            billHubSwitchProvider.get(),
            coroutineSupportProvider.get()
        );
    }

    /**
     * Wraps the providers without resolving them, so all lookups wait until get.
     */
    public static EditBillerPresenter_Factory create(
        Provider<BillsModel> billsModelProvider,
        Provider<ManualBillModel> manualBillModelProvider,
        Provider<BillHubAnalytics> analyticsProvider,
        Provider<BillHubSwitch> billHubSwitchProvider,
        Provider<CoroutineSupport> coroutineSupportProvider
    ) {
        return new EditBillerPresenter_Factory(
            billsModelProvider,
            manualBillModelProvider,
            analyticsProvider,
            billHubSwitchProvider,
            coroutineSupportProvider
        );
    }

    /**
     * The parameter named billHubSwitchProvider carries the resolved switch, not a Provider; this
     * path lets callers build the presenter from objects they already hold.
     */
    public static EditBillerPresenter newInstance(
        BillsModel billsModel,
        ManualBillModel manualBillModel,
        BillHubAnalytics analytics,
        BillHubSwitch billHubSwitchProvider,
        CoroutineSupport coroutineSupport
    ) {
        return new EditBillerPresenter(billsModel,
            manualBillModel,
            analytics,
            billHubSwitchProvider,
            coroutineSupport
        );
    }
}

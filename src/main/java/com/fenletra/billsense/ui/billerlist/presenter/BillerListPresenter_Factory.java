/*
 * Supplies BillerListPresenter objects to the dependency graph. The factory holds five providers,
 * fixed once by the constructor or by create: confirm-bills model, onboarding manager, analytics,
 * bill hub switch and bills model. Each get call resolves all five in that order and forwards them
 * to newInstance, which calls the presenter constructor in the same order. Nothing is stored after
 * resolution, so every get yields a new presenter.
 */
package com.fenletra.billsense.ui.billerlist.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ConfirmBillsModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

public final class BillerListPresenter_Factory implements Factory<BillerListPresenter> {

    private final Provider<ConfirmBillsModel> confirmBillsModelProvider;

    private final Provider<UIOnboardingManager> onboardingManagerProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    /**
     * In newInstance the resolved value is named billHubSwitchProvider, but it is the switch
     * itself, not a Provider.
     */
    private final Provider<BillHubSwitch> billHubSwitchProvider;

    private final Provider<BillsModel> billsModelProvider;

    public BillerListPresenter_Factory(
        Provider<ConfirmBillsModel> confirmBillsModelProvider,
        Provider<UIOnboardingManager> onboardingManagerProvider,
        Provider<BillHubAnalytics> analyticsProvider,
        Provider<BillHubSwitch> billHubSwitchProvider,
        Provider<BillsModel> billsModelProvider
    ) {
        this.confirmBillsModelProvider = confirmBillsModelProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.billHubSwitchProvider = billHubSwitchProvider;
        this.billsModelProvider = billsModelProvider;
    }

    @Override
    public BillerListPresenter get() {
        // Every provider's get runs on each call, so the presenter receives new or shared
        // dependencies according to each binding's scope.
        return newInstance(confirmBillsModelProvider.get(),
            onboardingManagerProvider.get(),
            analyticsProvider.get(),
            billHubSwitchProvider.get(),
            billsModelProvider.get()
        );
    }

    /**
     * Only wraps the five providers; none is resolved until get is called.
     */
    public static BillerListPresenter_Factory create(
        Provider<ConfirmBillsModel> confirmBillsModelProvider,
        Provider<UIOnboardingManager> onboardingManagerProvider,
        Provider<BillHubAnalytics> analyticsProvider,
        Provider<BillHubSwitch> billHubSwitchProvider,
        Provider<BillsModel> billsModelProvider
    ) {
        return new BillerListPresenter_Factory(
            confirmBillsModelProvider,
            onboardingManagerProvider,
            analyticsProvider,
            billHubSwitchProvider,
            billsModelProvider
        );
    }

    /**
     * Usable without providers when the caller already holds all five objects; the order must line
     * up with the presenter's constructor.
     */
    public static BillerListPresenter newInstance(
        ConfirmBillsModel confirmBillsModel,
        UIOnboardingManager onboardingManager,
        BillHubAnalytics analytics,
        BillHubSwitch billHubSwitchProvider,
        BillsModel billsModel
    ) {
        return new BillerListPresenter(
            confirmBillsModel,
            onboardingManager,
            analytics,
            billHubSwitchProvider,
            billsModel
        );
    }
}

/*
 * Supplies a BillHubCellContainer to Dagger by holding the module instance and seven dependency
 * providers. Each get() resolves all seven and hands them to the module's
 * providesBillHubCellContainer method. The static create method builds the factory from the same
 * arguments the constructor takes. The static providesBillHubCellContainer helper lets a caller
 * that already has resolved dependencies invoke the module directly. Nothing is cached here, so
 * whether repeated get() calls share one container depends on the module method and any scoping
 * wrapped around this factory.
 */
package com.fenletra.billsense.ui.moneyplan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.billsense.business.BbxBillManagementModel;
import com.fenletra.billsense.business.BillsModel;
import com.fenletra.billsense.business.ManualBillModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation;
import com.fenletra.billsense.ui.moneyplan.BillHubCellContainer;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.navigation.UpcomingPaymentsNav;

public final class BillHubContainerModule_ProvidesBillHubCellContainerFactory implements Factory<BillHubCellContainer> {
    /**
     * The module whose providesBillHubCellContainer method does the actual construction; the
     * factory only forwards arguments to it, so changing how the container is built means changing
     * that module, not this class.
     */
    private final BillHubContainerModule module;

    private final Provider<UpcomingPaymentsNav> upcomingPaymentsNavProvider;

    private final Provider<UIOnboardingManager> onboardingManagerProvider;

    private final Provider<ManualBillModel> manualBillModelProvider;

    private final Provider<ManualBillInboundNavigation> manualBillNavProvider;

    private final Provider<BillsModel> billsModelProvider;

    private final Provider<BbxBillManagementModel> bbxBillManagementModelProvider;

    private final Provider<BillHubAnalytics> billHubAnalyticsProvider;

    public BillHubContainerModule_ProvidesBillHubCellContainerFactory(BillHubContainerModule module,
            Provider<UpcomingPaymentsNav> upcomingPaymentsNavProvider,
            Provider<UIOnboardingManager> onboardingManagerProvider,
            Provider<ManualBillModel> manualBillModelProvider,
            Provider<ManualBillInboundNavigation> manualBillNavProvider,
            Provider<BillsModel> billsModelProvider,
            Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
            Provider<BillHubAnalytics> billHubAnalyticsProvider) {
        // References are stored as given with no null check; a null provider only fails later,
        // when get() dereferences it.
        this.module = module;
        this.upcomingPaymentsNavProvider = upcomingPaymentsNavProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.manualBillModelProvider = manualBillModelProvider;
        this.manualBillNavProvider = manualBillNavProvider;
        this.billsModelProvider = billsModelProvider;
        this.bbxBillManagementModelProvider = bbxBillManagementModelProvider;
        this.billHubAnalyticsProvider = billHubAnalyticsProvider;
    }

    @Override
    public BillHubCellContainer get() {
        // Every call pulls a value from each of the seven providers, in parameter order, then
        // defers to the static helper so the null check below applies to this path too.
        return providesBillHubCellContainer(module, upcomingPaymentsNavProvider.get(),
                onboardingManagerProvider.get(), manualBillModelProvider.get(), manualBillNavProvider.get(),
                billsModelProvider.get(), bbxBillManagementModelProvider.get(), billHubAnalyticsProvider.get());
    }

    public static BillHubContainerModule_ProvidesBillHubCellContainerFactory create(BillHubContainerModule module,
            Provider<UpcomingPaymentsNav> upcomingPaymentsNavProvider,
            Provider<UIOnboardingManager> onboardingManagerProvider,
            Provider<ManualBillModel> manualBillModelProvider,
            Provider<ManualBillInboundNavigation> manualBillNavProvider,
            Provider<BillsModel> billsModelProvider,
            Provider<BbxBillManagementModel> bbxBillManagementModelProvider,
            Provider<BillHubAnalytics> billHubAnalyticsProvider) {
        return new BillHubContainerModule_ProvidesBillHubCellContainerFactory(module, upcomingPaymentsNavProvider,
                onboardingManagerProvider, manualBillModelProvider, manualBillNavProvider, billsModelProvider,
                bbxBillManagementModelProvider, billHubAnalyticsProvider);
    }

    /**
     * Callable without a factory instance; it receives already-resolved dependencies and passes
     * them unchanged to the module method on the given instance.
     */
    public static BillHubCellContainer providesBillHubCellContainer(BillHubContainerModule instance,
            UpcomingPaymentsNav upcomingPaymentsNav, UIOnboardingManager onboardingManager,
            ManualBillModel manualBillModel, ManualBillInboundNavigation manualBillNav, BillsModel billsModel,
            BbxBillManagementModel bbxBillManagementModel, BillHubAnalytics billHubAnalytics) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException here, so callers of get() never receive a null container.
        return Preconditions.checkNotNullFromProvides(instance.providesBillHubCellContainer(upcomingPaymentsNav,
                onboardingManager, manualBillModel, manualBillNav, billsModel, bbxBillManagementModel,
                billHubAnalytics));
    }
}

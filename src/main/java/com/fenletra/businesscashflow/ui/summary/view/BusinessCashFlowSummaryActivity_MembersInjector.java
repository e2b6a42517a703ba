/*
 * Fills the four injectable fields of BusinessCashFlowSummaryActivity: uplift flag, presenter,
 * navigation and outbound. create or the constructor stores one provider per field. injectMembers
 * then resolves each provider and writes the value through a static per-field setter. The static
 * setters can also be called alone to set a single field, for example from another injector that
 * already has the value. The fields are assigned directly, so they must be visible from this
 * package.
 */
package com.fenletra.businesscashflow.ui.summary.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound;
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowPresenter;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class BusinessCashFlowSummaryActivity_MembersInjector implements MembersInjector<BusinessCashFlowSummaryActivity> {
    private final Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider;
    private final Provider<BusinessCashFlowPresenter> businessCashFlowPresenterProvider;
    private final Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider;
    private final Provider<BusinessCashFlowNav> navigationProvider;

    /**
     * Parameter order is flag, presenter, navigation, outbound, which differs from the field
     * declaration order. The constructor uses the same order.
     */
    public static MembersInjector<BusinessCashFlowSummaryActivity> create(Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider, Provider<BusinessCashFlowPresenter> businessCashFlowPresenterProvider, Provider<BusinessCashFlowNav> navigationProvider, Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider) {
        return new BusinessCashFlowSummaryActivity_MembersInjector(businessCashFlowUpliftFlagProvider, businessCashFlowPresenterProvider, navigationProvider, businessCashFlowOutboundProvider);
    }

    /**
     * Writes straight into the activity's field with no checks, so a null argument leaves the
     * field null.
     */
    public static void injectBusinessCashFlowOutbound(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity, BusinessCashFlowOutbound businessCashFlowOutbound) {
        businessCashFlowSummaryActivity.businessCashFlowOutbound = businessCashFlowOutbound;
    }

    public static void injectBusinessCashFlowPresenter(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity, BusinessCashFlowPresenter businessCashFlowPresenter) {
        businessCashFlowSummaryActivity.businessCashFlowPresenter = businessCashFlowPresenter;
    }

    public static void injectBusinessCashFlowUpliftFlag(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity, BusinessCashFlowUpliftFlag businessCashFlowUpliftFlag) {
        businessCashFlowSummaryActivity.businessCashFlowUpliftFlag = businessCashFlowUpliftFlag;
    }

    public static void injectNavigation(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity, BusinessCashFlowNav businessCashFlowNav) {
        businessCashFlowSummaryActivity.navigation = businessCashFlowNav;
    }

    public BusinessCashFlowSummaryActivity_MembersInjector(Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider, Provider<BusinessCashFlowPresenter> businessCashFlowPresenterProvider, Provider<BusinessCashFlowNav> navigationProvider, Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider) {
        this.businessCashFlowUpliftFlagProvider = businessCashFlowUpliftFlagProvider;
        this.businessCashFlowPresenterProvider = businessCashFlowPresenterProvider;
        this.navigationProvider = navigationProvider;
        this.businessCashFlowOutboundProvider = businessCashFlowOutboundProvider;
    }

    /**
     * Each call resolves every provider again and overwrites all four fields. Calling it twice on
     * one activity can therefore replace the presenter or flag with different instances, depending
     * on provider scoping.
     */
    @Override
    public void injectMembers(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity) {
        // Order of assignment: flag, presenter, navigation, outbound. If a provider throws, the
        // fields assigned before it stay set and the rest keep their previous values.
        injectBusinessCashFlowUpliftFlag(businessCashFlowSummaryActivity, this.businessCashFlowUpliftFlagProvider.get());
        injectBusinessCashFlowPresenter(businessCashFlowSummaryActivity, this.businessCashFlowPresenterProvider.get());
        injectNavigation(businessCashFlowSummaryActivity, this.navigationProvider.get());
        injectBusinessCashFlowOutbound(businessCashFlowSummaryActivity, this.businessCashFlowOutboundProvider.get());
    }
}

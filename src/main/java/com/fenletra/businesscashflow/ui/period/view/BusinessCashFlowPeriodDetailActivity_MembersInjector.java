/*
 * Fills the three injected fields of a period detail activity from providers. injectMembers takes
 * one value from each provider and passes it to a static setter, which writes the field directly.
 * The static setters are public, so a caller can also set a single field without building this
 * injector. Nothing is resolved when the injector is built; provider values are fetched only when
 * injectMembers runs.
 */
package com.fenletra.businesscashflow.ui.period.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class BusinessCashFlowPeriodDetailActivity_MembersInjector implements MembersInjector<BusinessCashFlowPeriodDetailActivity> {
  /**
   * Supplies the switch that injectMembers stores in the activity's businessCashFlowSwitch field.
   */
  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider;

  private final Provider<BusinessCashFlowNav> navigationProvider;

  /**
   * Only keeps the providers; none of them is asked for a value here, so building the injector has
   * no side effects.
   */
  public BusinessCashFlowPeriodDetailActivity_MembersInjector(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider,
      Provider<BusinessCashFlowNav> navigationProvider) {
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessCashFlowUpliftFlagProvider = businessCashFlowUpliftFlagProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Static entry point that does the same as the constructor, for callers that build injectors
   * through create methods.
   */
  public static MembersInjector<BusinessCashFlowPeriodDetailActivity> create(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowUpliftFlag> businessCashFlowUpliftFlagProvider,
      Provider<BusinessCashFlowNav> navigationProvider) {
    return new BusinessCashFlowPeriodDetailActivity_MembersInjector(businessCashFlowSwitchProvider, businessCashFlowUpliftFlagProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowPeriodDetailActivity instance) {
    // The three fields are set in a fixed order: switch, flag, then navigation. None of these
    // setters reads another field, so the order does not change the result. Each get() runs at
    // injection time, so whether a value is shared or new follows the provider's own binding.
    injectBusinessCashFlowSwitch(instance, businessCashFlowSwitchProvider.get());
    injectBusinessCashFlowUpliftFlag(instance, businessCashFlowUpliftFlagProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes, and it has to match the
   * activity's real field.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity.businessCashFlowSwitch")
  public static void injectBusinessCashFlowSwitch(
      BusinessCashFlowPeriodDetailActivity instance,
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    // A direct assignment, so the activity's field cannot be private and must be reachable from
    // this package.
    instance.businessCashFlowSwitch = businessCashFlowSwitch;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity.businessCashFlowUpliftFlag")
  public static void injectBusinessCashFlowUpliftFlag(
      BusinessCashFlowPeriodDetailActivity instance,
      BusinessCashFlowUpliftFlag businessCashFlowUpliftFlag) {
    instance.businessCashFlowUpliftFlag = businessCashFlowUpliftFlag;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity.navigation")
  public static void injectNavigation(BusinessCashFlowPeriodDetailActivity instance,
      BusinessCashFlowNav navigation) {
    instance.navigation = navigation;
  }
}

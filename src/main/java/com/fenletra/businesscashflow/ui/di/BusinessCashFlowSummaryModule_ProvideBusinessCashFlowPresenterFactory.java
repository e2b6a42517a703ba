/*
 * Supplies BusinessCashFlowPresenter by passing four dependencies to the module's provide method:
 * the summary model, the summary analytics, the cash-flow switch and the coach flag. Each
 * dependency is held as a provider and queried only when get runs, in the order model, analytics,
 * switch, flag. The static create method builds the factory from the module and the four
 * providers. The static provide method does the construction when the values are already in hand.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowPresenter;

public final class BusinessCashFlowSummaryModule_ProvideBusinessCashFlowPresenterFactory implements Factory<BusinessCashFlowPresenter> {
  private final BusinessCashFlowSummaryModule module;

  private final Provider<BusinessCashFlowModel> modelProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  @Override
  public BusinessCashFlowPresenter get() {
    // Every call queries all four providers again, left to right, so the presenter receives
    // whatever each provider yields at that moment.
    return provideBusinessCashFlowPresenter(module, modelProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  /**
   * Stores the providers without calling them, so constructing the factory fetches none of the
   * dependencies.
   */
  public BusinessCashFlowSummaryModule_ProvideBusinessCashFlowPresenterFactory(
      BusinessCashFlowSummaryModule module, Provider<BusinessCashFlowModel> modelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  public static BusinessCashFlowSummaryModule_ProvideBusinessCashFlowPresenterFactory create(
      BusinessCashFlowSummaryModule module, Provider<BusinessCashFlowModel> modelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowSummaryModule_ProvideBusinessCashFlowPresenterFactory(module, modelProvider, analyticsProvider, businessCashFlowSwitchProvider, businessCashFlowCoachFlagProvider);
  }

  public static BusinessCashFlowPresenter provideBusinessCashFlowPresenter(
      BusinessCashFlowSummaryModule instance, BusinessCashFlowModel model,
      BusinessCashFlowSummaryAnalytics analytics,
      BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowPresenter(model, analytics, businessCashFlowSwitch, businessCashFlowCoachFlag));
  }
}

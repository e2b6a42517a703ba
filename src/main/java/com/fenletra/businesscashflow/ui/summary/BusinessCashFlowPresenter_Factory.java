/*
 * Supplies BusinessCashFlowPresenter instances to Dagger from four providers: the model, summary
 * analytics, BusinessCashFlowSwitch and BusinessCashFlowCoachFlag. The constructor only stores the
 * providers; no dependency is resolved until get is called. get resolves all four and delegates to
 * newInstance, which can also be called directly when the dependencies are already at hand.
 */
package com.fenletra.businesscashflow.ui.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

public final class BusinessCashFlowPresenter_Factory implements Factory<BusinessCashFlowPresenter> {
  private final Provider<BusinessCashFlowModel> modelProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  public BusinessCashFlowPresenter_Factory(Provider<BusinessCashFlowModel> modelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public BusinessCashFlowPresenter get() {
    // Each call resolves every provider once and constructs a new presenter, with arguments in the
    // same order as the presenter's constructor parameters.
    return newInstance(modelProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it adds no caching, so each call returns a
   * separate factory.
   */
  public static BusinessCashFlowPresenter_Factory create(
      Provider<BusinessCashFlowModel> modelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowPresenter_Factory(modelProvider, analyticsProvider, businessCashFlowSwitchProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Plain constructor call with no checks, so any null argument is passed to the presenter
   * unchanged.
   */
  public static BusinessCashFlowPresenter newInstance(BusinessCashFlowModel model,
      BusinessCashFlowSummaryAnalytics analytics, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    return new BusinessCashFlowPresenter(model, analytics, businessCashFlowSwitch, businessCashFlowCoachFlag);
  }
}

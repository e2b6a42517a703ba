package com.fenletra.businesscashflow.ui.summary;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

/**
 * Builds a new presenter on each get call from four providers, read lazily at that moment rather
 * than at factory creation.
 */
public final class BusinessCashFlowPresenter_Factory implements d_2<BusinessCashFlowPresenter> {
  private final h_2<BusinessCashFlowModel> modelProvider;

  private final h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  public BusinessCashFlowPresenter_Factory(h_2<BusinessCashFlowModel> modelProvider,
      h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public BusinessCashFlowPresenter get() {
    // Provider order must match the constructor parameter order; swapping two providers of the
    // same type would still compile.
    return newInstance(modelProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  public static BusinessCashFlowPresenter_Factory create(
      h_2<BusinessCashFlowModel> modelProvider,
      h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowPresenter_Factory(modelProvider, analyticsProvider, businessCashFlowSwitchProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Lets callers holding ready values skip the providers; it performs no checks of its own.
   */
  public static BusinessCashFlowPresenter newInstance(BusinessCashFlowModel model,
      BusinessCashFlowSummaryAnalytics analytics, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    return new BusinessCashFlowPresenter(model, analytics, businessCashFlowSwitch, businessCashFlowCoachFlag);
  }
}

package com.fenletra.businesscashflow.ui.summary;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;
import com.fenletra.businesscashflow.ui.summary.usecase.BusinessCashFlowSummaryUseCaseProvider;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowCoachMessagePreference;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowFeedbackPreference;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Creates a new view model on each get call; view model caching is left to the caller.
 */
public final class BusinessCashFlowSummaryViewModel_Factory implements d_2<BusinessCashFlowSummaryViewModel> {
  private final h_2<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider;

  private final h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final h_2<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider;

  private final h_2<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider;

  private final h_2<AppProfilesModel> appProfilesModelProvider;

  private final h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  public BusinessCashFlowSummaryViewModel_Factory(
      h_2<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider,
      h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      h_2<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      h_2<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.bcfSummaryUseCaseProvider = bcfSummaryUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.feedbackPreferenceProvider = feedbackPreferenceProvider;
    this.businessCashFlowCoachMessagePreferenceProvider = businessCashFlowCoachMessagePreferenceProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public BusinessCashFlowSummaryViewModel get() {
    // All seven providers are read on every call, in constructor order, so a failing provider
    // stops construction before the view model exists.
    return newInstance(bcfSummaryUseCaseProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), feedbackPreferenceProvider.get(), businessCashFlowCoachMessagePreferenceProvider.get(), appProfilesModelProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  /**
   * Returns a new factory each time; there is no shared instance, unlike the key factory.
   */
  public static BusinessCashFlowSummaryViewModel_Factory create(
      h_2<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider,
      h_2<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      h_2<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      h_2<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      h_2<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowSummaryViewModel_Factory(bcfSummaryUseCaseProvider, analyticsProvider, businessCashFlowSwitchProvider, feedbackPreferenceProvider, businessCashFlowCoachMessagePreferenceProvider, appProfilesModelProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Arguments pass straight to the constructor, in the same order as the fields.
   */
  public static BusinessCashFlowSummaryViewModel newInstance(
      BusinessCashFlowSummaryUseCaseProvider bcfSummaryUseCaseProvider,
      BusinessCashFlowSummaryAnalytics analytics, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowFeedbackPreference feedbackPreference,
      BusinessCashFlowCoachMessagePreference businessCashFlowCoachMessagePreference,
      AppProfilesModel appProfilesModel, BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    return new BusinessCashFlowSummaryViewModel(bcfSummaryUseCaseProvider, analytics, businessCashFlowSwitch, feedbackPreference, businessCashFlowCoachMessagePreference, appProfilesModel, businessCashFlowCoachFlag);
  }
}

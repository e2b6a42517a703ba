/*
 * Supplies BusinessCashFlowSummaryViewModel instances to Dagger from seven providers covering the
 * summary use-case provider, analytics, BusinessCashFlowSwitch, feedback and coach-message
 * preferences, AppProfilesModel and BusinessCashFlowCoachFlag. The constructor and create only
 * store the providers, so nothing is resolved until get runs. get resolves each provider once per
 * call and passes the results to newInstance, which calls the ViewModel's constructor. This
 * factory is what the Hilt bindings in BusinessCashFlowSummaryViewModel_HiltModules ultimately
 * rely on when the ViewModel is requested by class.
 */
package com.fenletra.businesscashflow.ui.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;
import com.fenletra.businesscashflow.ui.summary.usecase.BusinessCashFlowSummaryUseCaseProvider;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowCoachMessagePreference;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowFeedbackPreference;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowSummaryViewModel_Factory implements Factory<BusinessCashFlowSummaryViewModel> {
  /**
   * Provider of the use-case provider object itself; get hands the resolved
   * BusinessCashFlowSummaryUseCaseProvider to the ViewModel, not individual use cases.
   */
  private final Provider<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider;

  private final Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider;

  /**
   * AppProfilesModel comes from a different package than the other dependencies but is resolved
   * the same way, once per get call.
   */
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  /**
   * Keeps the providers without calling them, so building this factory cannot fail because of a
   * dependency that is not yet ready.
   */
  public BusinessCashFlowSummaryViewModel_Factory(
      Provider<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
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
    // Resolves all seven providers in constructor-parameter order; a failure in any one of them
    // stops construction before the ViewModel exists.
    return newInstance(bcfSummaryUseCaseProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), feedbackPreferenceProvider.get(), businessCashFlowCoachMessagePreferenceProvider.get(), appProfilesModelProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  /**
   * Returns a new factory on each call; the same provider objects may be shared between factories.
   */
  public static BusinessCashFlowSummaryViewModel_Factory create(
      Provider<BusinessCashFlowSummaryUseCaseProvider> bcfSummaryUseCaseProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new BusinessCashFlowSummaryViewModel_Factory(bcfSummaryUseCaseProvider, analyticsProvider, businessCashFlowSwitchProvider, feedbackPreferenceProvider, businessCashFlowCoachMessagePreferenceProvider, appProfilesModelProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Direct constructor call with arguments in the same order as the providers above; swapping two
   * parameters of different types would fail to compile, but the argument order here must match
   * the ViewModel's constructor.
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

/*
 * Builds SummaryMonthlyViewModel instances from ten injected providers. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() asks each provider for a
 * value and hands all ten values to newInstance, which calls the view model constructor. Each
 * get() call queries every provider again, so whether two view models share a dependency object
 * depends on how that dependency is bound, not on this class. The argument order in get(), create
 * and newInstance must match the view model constructor's parameter order exactly.
 */
package com.fenletra.businesscashflow.ui.summary.monthly;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowMonthlyValidator;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowCoachMessagePreference;
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowFeedbackPreference;
import com.fenletra.businesscashflow.ui.utils.ContextualMessagePreference;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Acts as a javax.inject Provider for the view model, so whoever holds this factory can defer
 * construction or repeat it by calling get().
 */
public final class SummaryMonthlyViewModel_Factory implements Factory<SummaryMonthlyViewModel> {
  private final Provider<DateProvider> dateProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowMonthlyValidator> validatorProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider;

  private final Provider<ContextualMessagePreference> contextualMessagePreferenceProvider;

  private final Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider;

  private final Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates a
   * dependency; there is no null check, so a null provider is only noticed when get() calls it.
   */
  public SummaryMonthlyViewModel_Factory(Provider<DateProvider> dateProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowMonthlyValidator> validatorProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      Provider<ContextualMessagePreference> contextualMessagePreferenceProvider,
      Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    this.dateProvider = dateProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.validatorProvider = validatorProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.feedbackPreferenceProvider = feedbackPreferenceProvider;
    this.contextualMessagePreferenceProvider = contextualMessagePreferenceProvider;
    this.businessCashFlowCoachMessagePreferenceProvider = businessCashFlowCoachMessagePreferenceProvider;
    this.businessCashFlowCoachFlagProvider = businessCashFlowCoachFlagProvider;
  }

  @Override
  public SummaryMonthlyViewModel get() {
    // Resolves the providers left to right, dateProvider first and
    // businessCashFlowCoachFlagProvider last; if one provider throws, the later ones are not
    // called and no view model is built.
    return newInstance(dateProvider.get(), businessCashFlowModelProvider.get(), appProfilesModelProvider.get(), analyticsProvider.get(), validatorProvider.get(), businessCashFlowSwitchProvider.get(), feedbackPreferenceProvider.get(), contextualMessagePreferenceProvider.get(), businessCashFlowCoachMessagePreferenceProvider.get(), businessCashFlowCoachFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on each call rather than a
   * shared one.
   */
  public static SummaryMonthlyViewModel_Factory create(Provider<DateProvider> dateProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider,
      Provider<BusinessCashFlowMonthlyValidator> validatorProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowFeedbackPreference> feedbackPreferenceProvider,
      Provider<ContextualMessagePreference> contextualMessagePreferenceProvider,
      Provider<BusinessCashFlowCoachMessagePreference> businessCashFlowCoachMessagePreferenceProvider,
      Provider<BusinessCashFlowCoachFlag> businessCashFlowCoachFlagProvider) {
    return new SummaryMonthlyViewModel_Factory(dateProvider, businessCashFlowModelProvider, appProfilesModelProvider, analyticsProvider, validatorProvider, businessCashFlowSwitchProvider, feedbackPreferenceProvider, contextualMessagePreferenceProvider, businessCashFlowCoachMessagePreferenceProvider, businessCashFlowCoachFlagProvider);
  }

  /**
   * Creates the view model directly from values that are already resolved, without going through
   * the providers; get() routes through here, so both paths construct the view model the same way.
   */
  public static SummaryMonthlyViewModel newInstance(DateProvider dateProvider,
      BusinessCashFlowModel businessCashFlowModel, AppProfilesModel appProfilesModel,
      BusinessCashFlowSummaryAnalytics analytics, BusinessCashFlowMonthlyValidator validator,
      BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowFeedbackPreference feedbackPreference,
      ContextualMessagePreference contextualMessagePreference,
      BusinessCashFlowCoachMessagePreference businessCashFlowCoachMessagePreference,
      BusinessCashFlowCoachFlag businessCashFlowCoachFlag) {
    // Each call returns a new view model and nothing is cached here, so keeping one across
    // configuration changes is left to the ViewModel store that requests it.
    return new SummaryMonthlyViewModel(dateProvider, businessCashFlowModel, appProfilesModel, analytics, validator, businessCashFlowSwitch, feedbackPreference, contextualMessagePreference, businessCashFlowCoachMessagePreference, businessCashFlowCoachFlag);
  }
}

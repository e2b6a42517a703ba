package com.fenletra.categorybudget.ui.screens.settings.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel;

/**
 * Builds a SettingsViewModel from a model and analytics provider.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider2<GlobalSettingsModel> modelProvider;

  private final Provider2<CategorySpendLimitAnalytics> analyticsProvider;

  public SettingsViewModel_Factory(Provider2<GlobalSettingsModel> modelProvider,
      Provider2<CategorySpendLimitAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both dependencies are fetched on every get(), so each view model gets what the providers
    // return at that moment.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider2<GlobalSettingsModel> modelProvider,
      Provider2<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SettingsViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Builds without providers, with the arguments in constructor order.
   */
  public static SettingsViewModel newInstance(GlobalSettingsModel model,
      CategorySpendLimitAnalytics analytics) {
    return new SettingsViewModel(model, analytics);
  }
}

/*
 * Builds SettingsViewModel instances from a GlobalSettingsModel and a CategorySpendLimitAnalytics.
 * get pulls a value from each provider and passes both to newInstance, the one place here that
 * calls the constructor; create and the constructor only store the two providers.
 */
package com.fenletra.categorybudget.ui.screens.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GlobalSettingsModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public SettingsViewModel_Factory(Provider<GlobalSettingsModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks both providers again and returns a new view model, with the model fetched
    // before analytics.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<GlobalSettingsModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SettingsViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a view model without providers.
   */
  public static SettingsViewModel newInstance(GlobalSettingsModel model,
      CategorySpendLimitAnalytics analytics) {
    return new SettingsViewModel(model, analytics);
  }
}

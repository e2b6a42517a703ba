/*
 * Builds CycleSettingsViewModel instances for Dagger. On each get() it draws a GlobalSettingsModel
 * and a CategorySpendLimitAnalytics from the two providers held in its fields.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel;

public final class CycleSettingsViewModel_Factory implements Factory<CycleSettingsViewModel> {
  private final Provider<GlobalSettingsModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public CycleSettingsViewModel_Factory(Provider<GlobalSettingsModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CycleSettingsViewModel get() {
    // Both providers are queried again on every call and a new view model is constructed each
    // time. Whether the dependencies are shared depends on how the providers are scoped.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static CycleSettingsViewModel_Factory create(
      Provider<GlobalSettingsModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new CycleSettingsViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies. get() goes through here,
   * so the constructor call lives in one place.
   */
  public static CycleSettingsViewModel newInstance(GlobalSettingsModel model,
      CategorySpendLimitAnalytics analytics) {
    return new CycleSettingsViewModel(model, analytics);
  }
}

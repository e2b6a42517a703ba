/*
 * Builds SetAccountPreferencesViewModel instances for Dagger. Each get() draws an
 * AccountPreferencesModel and a CategorySpendLimitAnalytics from the held providers and passes
 * them to the constructor in that order.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.AccountPreferencesModel;

public final class SetAccountPreferencesViewModel_Factory implements Factory<SetAccountPreferencesViewModel> {
  private final Provider<AccountPreferencesModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public SetAccountPreferencesViewModel_Factory(
      Provider<AccountPreferencesModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetAccountPreferencesViewModel get() {
    // Both providers are asked again on every call and a new view model is returned each time.
    // Whether the model or the analytics object is shared depends on how the providers are scoped.
    return newInstance(modelProvider.get(), analyticsProvider.get());
  }

  public static SetAccountPreferencesViewModel_Factory create(
      Provider<AccountPreferencesModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SetAccountPreferencesViewModel_Factory(modelProvider, analyticsProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds. get() also ends here.
   */
  public static SetAccountPreferencesViewModel newInstance(AccountPreferencesModel model,
      CategorySpendLimitAnalytics analytics) {
    return new SetAccountPreferencesViewModel(model, analytics);
  }
}

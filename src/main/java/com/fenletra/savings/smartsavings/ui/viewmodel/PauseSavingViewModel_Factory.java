/*
 * Creates PauseSavingViewModel instances from providers for the saved state handle, the savings
 * model and settings analytics. The constructor stores the providers, and get resolves each one
 * and passes the values to newInstance, which calls the view model constructor. create builds the
 * factory from the same three providers.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class PauseSavingViewModel_Factory implements Factory<PauseSavingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<SettingsAnalytics> analyticsProvider;

  public PauseSavingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PauseSavingViewModel get() {
    // All three providers are resolved on every get, so each call yields a new view model. The
    // arguments follow the constructor's order, with the saved state first.
    return newInstance(savedStateHandleProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static PauseSavingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    return new PauseSavingViewModel_Factory(savedStateHandleProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Can be used directly when the dependencies are already at hand, which skips the providers.
   */
  public static PauseSavingViewModel newInstance(SavedStateHandle savedStateHandle,
      IntelligentSavingsModel intelligentSavingsModel, SettingsAnalytics analytics) {
    return new PauseSavingViewModel(savedStateHandle, intelligentSavingsModel, analytics);
  }
}

/*
 * Creates SavingAccountSelectionViewModel objects for the Dagger graph from three providers,
 * stored once at construction: saved state, the savings model and settings analytics. Each get()
 * reads every provider and forwards the results to newInstance, which invokes the view model
 * constructor, so every call returns a new view model. create() is the static way to build this
 * factory. newInstance serves code that already has the three dependencies.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class SavingAccountSelectionViewModel_Factory implements Factory<SavingAccountSelectionViewModel> {
  /**
   * Source of the view model's SavedStateHandle, read on each get().
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<SettingsAnalytics> analyticsProvider;

  public SavingAccountSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SavingAccountSelectionViewModel get() {
    // Arguments are pulled in constructor order: saved state, then model, then analytics.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static SavingAccountSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    return new SavingAccountSelectionViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  public static SavingAccountSelectionViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, SettingsAnalytics analytics) {
    return new SavingAccountSelectionViewModel(savedState, intelligentSavingsModel, analytics);
  }
}

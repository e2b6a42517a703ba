/*
 * Produces TranAccountSelectionViewModel instances for the Dagger graph. The constructor keeps
 * three providers. get() asks each provider for its current value and hands the values to
 * newInstance, which calls the view model constructor directly, so no instance is reused between
 * calls. create() is the static builder for this factory. newInstance can be called with the
 * dependencies already in hand.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class TranAccountSelectionViewModel_Factory implements Factory<TranAccountSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Supplies the IntelligentSavingsModel passed as the second constructor argument.
   */
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<SettingsAnalytics> analyticsProvider;

  public TranAccountSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TranAccountSelectionViewModel get() {
    // Provider order matches the view model constructor: saved state, model, analytics.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static TranAccountSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<SettingsAnalytics> analyticsProvider) {
    return new TranAccountSelectionViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  public static TranAccountSelectionViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, SettingsAnalytics analytics) {
    return new TranAccountSelectionViewModel(savedState, intelligentSavingsModel, analytics);
  }
}

/*
 * Creates a KitViewModel from a KitModel, a SavedStateHandle and a KitAnalytics, each taken from
 * its own provider. get() fetches all three again and builds a new view model on each call.
 * newInstance takes ready values instead, and create only stores the providers.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.digitalidentity.kit.KitModel;
import com.fenletra.netbank.ui.digitalidentity.kit.analytics.KitAnalytics;

public final class KitViewModel_Factory implements Factory<KitViewModel> {
  private final Provider<KitModel> kitModelProvider;

  /**
   * Supplies the SavedStateHandle that carries the view model's saved state and arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KitAnalytics> kitAnalyticsProvider;

  public KitViewModel_Factory(Provider<KitModel> kitModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KitAnalytics> kitAnalyticsProvider) {
    this.kitModelProvider = kitModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kitAnalyticsProvider = kitAnalyticsProvider;
  }

  @Override
  public KitViewModel get() {
    // The providers are queried in constructor-parameter order: model, then saved state, then
    // analytics.
    return newInstance(kitModelProvider.get(), savedStateHandleProvider.get(), kitAnalyticsProvider.get());
  }

  public static KitViewModel_Factory create(Provider<KitModel> kitModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KitAnalytics> kitAnalyticsProvider) {
    return new KitViewModel_Factory(kitModelProvider, savedStateHandleProvider, kitAnalyticsProvider);
  }

  public static KitViewModel newInstance(KitModel kitModel, SavedStateHandle savedStateHandle,
      KitAnalytics kitAnalytics) {
    return new KitViewModel(kitModel, savedStateHandle, kitAnalytics);
  }
}

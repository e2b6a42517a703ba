/*
 * Creates PauseSavingConfirmViewModel instances from a single settings analytics provider. get
 * resolves the provider and passes the value to newInstance, which calls the constructor, and
 * create builds the factory.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics;

public final class PauseSavingConfirmViewModel_Factory implements Factory<PauseSavingConfirmViewModel> {
  private final Provider<SettingsAnalytics> analyticsProvider;

  public PauseSavingConfirmViewModel_Factory(Provider<SettingsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PauseSavingConfirmViewModel get() {
    // The provider is resolved on every call, and each call returns a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static PauseSavingConfirmViewModel_Factory create(
      Provider<SettingsAnalytics> analyticsProvider) {
    return new PauseSavingConfirmViewModel_Factory(analyticsProvider);
  }

  public static PauseSavingConfirmViewModel newInstance(SettingsAnalytics analytics) {
    return new PauseSavingConfirmViewModel(analytics);
  }
}

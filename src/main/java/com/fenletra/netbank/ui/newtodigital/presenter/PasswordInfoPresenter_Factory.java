package com.fenletra.netbank.ui.newtodigital.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

/**
 * Each get() yields a new PasswordInfoPresenter built from the model and analytics providers.
 */
public final class PasswordInfoPresenter_Factory implements Factory<PasswordInfoPresenter> {
  private final Provider2<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider2<Analytics> analyticsProvider;

  public PasswordInfoPresenter_Factory(Provider2<NewToDigitalModel> newToDigitalModelProvider,
      Provider2<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordInfoPresenter get() {
    // Providers are resolved per call, so whether the model is shared across screens is decided by
    // the provider.
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static PasswordInfoPresenter_Factory create(
      Provider2<NewToDigitalModel> newToDigitalModelProvider,
      Provider2<Analytics> analyticsProvider) {
    return new PasswordInfoPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  /**
   * Order must stay model, then analytics, to match the constructor.
   */
  public static PasswordInfoPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new PasswordInfoPresenter(newToDigitalModel, analytics);
  }
}

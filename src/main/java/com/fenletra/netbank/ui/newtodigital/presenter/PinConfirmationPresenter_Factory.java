/*
 * Builds PinConfirmationPresenter objects from three providers: the new-to-digital model,
 * analytics and an AuthenticationManager. create stores them in final fields. get asks each
 * provider for a value and passes the three values to newInstance, which calls the constructor.
 * create, the constructor and newInstance all keep the same argument order: model, analytics,
 * authentication manager.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class PinConfirmationPresenter_Factory implements Factory<PinConfirmationPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PinConfirmationPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * On every call the providers are queried left to right, model then analytics then
   * authentication manager, and each call returns a new presenter.
   */
  @Override
  public PinConfirmationPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get(), authenticationManagerProvider.get());
  }

  public static PinConfirmationPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PinConfirmationPresenter_Factory(newToDigitalModelProvider, analyticsProvider, authenticationManagerProvider);
  }

  public static PinConfirmationPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics, AuthenticationManager authenticationManager) {
    return new PinConfirmationPresenter(newToDigitalModel, analytics, authenticationManager);
  }
}

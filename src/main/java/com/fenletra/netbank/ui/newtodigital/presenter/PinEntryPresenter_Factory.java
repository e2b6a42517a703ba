/*
 * Creates PinEntryPresenter objects from three providers: the new-to-digital model, analytics and
 * an AuthenticationManager. The static create method and the constructor take the providers in
 * that order. get draws one value from each per call, and newInstance passes the three values to
 * the presenter constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class PinEntryPresenter_Factory implements Factory<PinEntryPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PinEntryPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * A new presenter results each time. Java evaluates arguments left to right, so the
   * authentication manager provider is the last one asked.
   */
  @Override
  public PinEntryPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get(), authenticationManagerProvider.get());
  }

  public static PinEntryPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PinEntryPresenter_Factory(newToDigitalModelProvider, analyticsProvider, authenticationManagerProvider);
  }

  /**
   * Constructs the presenter from values already at hand, bypassing the providers.
   */
  public static PinEntryPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics, AuthenticationManager authenticationManager) {
    return new PinEntryPresenter(newToDigitalModel, analytics, authenticationManager);
  }
}

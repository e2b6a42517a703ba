/*
 * Produces PasswordEntryPresenter objects from providers of the new-to-digital model and
 * analytics. The providers sit in final fields, set once by the constructor or by create. Each get
 * call queries them and passes the results to newInstance, which constructs the presenter.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;

public final class PasswordEntryPresenter_Factory implements Factory<PasswordEntryPresenter> {
  private final Provider<NewToDigitalModel> newToDigitalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PasswordEntryPresenter_Factory(Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.newToDigitalModelProvider = newToDigitalModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new presenter on each call. The providers are queried again every time, and their
   * values are not kept.
   */
  @Override
  public PasswordEntryPresenter get() {
    return newInstance(newToDigitalModelProvider.get(), analyticsProvider.get());
  }

  public static PasswordEntryPresenter_Factory create(
      Provider<NewToDigitalModel> newToDigitalModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PasswordEntryPresenter_Factory(newToDigitalModelProvider, analyticsProvider);
  }

  public static PasswordEntryPresenter newInstance(NewToDigitalModel newToDigitalModel,
      Analytics analytics) {
    return new PasswordEntryPresenter(newToDigitalModel, analytics);
  }
}

/*
 * Builds the PaymentsUnsuccessfulPresenter from a PaymentsUnsuccessfulModel and Analytics through
 * PaymentsModule.INSTANCE.providePaymentsUnsuccessfulPresenter. The model input has the type that
 * PaymentsModule_ProvidePaymentsUnsuccessfulModelFactory produces.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulModel;
import com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulPresenter;

public final class PaymentsModule_ProvidePaymentsUnsuccessfulPresenterFactory implements Factory<PaymentsUnsuccessfulPresenter> {
  /**
   * Provider for the presenter's model; it is resolved only when a presenter is requested.
   */
  private final Provider<PaymentsUnsuccessfulModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PaymentsModule_ProvidePaymentsUnsuccessfulPresenterFactory(
      Provider<PaymentsUnsuccessfulModel> modelProvider,
      Provider<Analytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentsUnsuccessfulPresenter get() {
    // The model is resolved first, then Analytics, and both go to the module in that order; each
    // call can yield a new presenter.
    return providePaymentsUnsuccessfulPresenter(modelProvider.get(), analyticsProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsUnsuccessfulPresenterFactory create(
      Provider<PaymentsUnsuccessfulModel> modelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PaymentsModule_ProvidePaymentsUnsuccessfulPresenterFactory(modelProvider, analyticsProvider);
  }

  public static PaymentsUnsuccessfulPresenter providePaymentsUnsuccessfulPresenter(
      PaymentsUnsuccessfulModel model, Analytics analytics) {
    // If the module returns null, NullPointerException is thrown here rather than injecting a null
    // presenter.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentsUnsuccessfulPresenter(model, analytics));
  }
}

/*
 * Wraps the module's in-flow presenter method as a Factory. get() reads the service from its
 * provider at call time and passes it to the static method. The component instead calls that
 * static method directly with a service it already has. Either way the module result is
 * null-checked, so a null presenter throws here rather than reaching an activity.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsInFlowPresenter;

public final class PaymentLimitsModule_ProvidePaymentLimitInflowPresenterFactory implements Factory<PaymentLimitsInFlowPresenter> {
  private final PaymentLimitsModule module;

  private final Provider<PaymentPreferencesService> paymentPreferencesServiceProvider;

  public PaymentLimitsModule_ProvidePaymentLimitInflowPresenterFactory(
      PaymentLimitsModule module,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    this.module = module;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
  }

  @Override
  public PaymentLimitsInFlowPresenter get() {
    // The provider is queried on every get() and a new presenter is built each time; nothing is
    // stored between calls.
    return providePaymentLimitInflowPresenter(module, paymentPreferencesServiceProvider.get());
  }

  public static PaymentLimitsModule_ProvidePaymentLimitInflowPresenterFactory create(
      PaymentLimitsModule module,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    return new PaymentLimitsModule_ProvidePaymentLimitInflowPresenterFactory(module, paymentPreferencesServiceProvider);
  }

  public static PaymentLimitsInFlowPresenter providePaymentLimitInflowPresenter(
      PaymentLimitsModule instance, PaymentPreferencesService paymentPreferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentLimitInflowPresenter(paymentPreferencesService));
  }
}

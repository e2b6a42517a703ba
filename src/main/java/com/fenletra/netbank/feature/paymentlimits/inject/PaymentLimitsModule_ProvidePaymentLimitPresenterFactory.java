/*
 * Follows the same pattern as the in-flow factory but with two inputs. get() resolves AuthTools
 * and then PaymentPreferencesService from their providers and hands them to the static method,
 * which calls the module and rejects a null result. The component in this document never creates
 * instances of this class and calls the static method with services from AppComponent.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsPresenter;
import com.fenletra.netbank.utils.AuthTools;

public final class PaymentLimitsModule_ProvidePaymentLimitPresenterFactory implements Factory<PaymentLimitsPresenter> {
  private final PaymentLimitsModule module;

  private final Provider<AuthTools> appAuthToolsProvider;

  private final Provider<PaymentPreferencesService> paymentPreferencesServiceProvider;

  public PaymentLimitsModule_ProvidePaymentLimitPresenterFactory(PaymentLimitsModule module,
      Provider<AuthTools> appAuthToolsProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    this.module = module;
    this.appAuthToolsProvider = appAuthToolsProvider;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
  }

  @Override
  public PaymentLimitsPresenter get() {
    // Both providers are read fresh on each call, in the module method's parameter order.
    return providePaymentLimitPresenter(module, appAuthToolsProvider.get(), paymentPreferencesServiceProvider.get());
  }

  public static PaymentLimitsModule_ProvidePaymentLimitPresenterFactory create(
      PaymentLimitsModule module, Provider<AuthTools> appAuthToolsProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    return new PaymentLimitsModule_ProvidePaymentLimitPresenterFactory(module, appAuthToolsProvider, paymentPreferencesServiceProvider);
  }

  public static PaymentLimitsPresenter providePaymentLimitPresenter(PaymentLimitsModule instance,
      AuthTools appAuthTools, PaymentPreferencesService paymentPreferencesService) {
    // checkNotNullFromProvides throws if the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentLimitPresenter(appAuthTools, paymentPreferencesService));
  }
}

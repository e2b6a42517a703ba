/*
 * Dagger Factory that builds a PayIdPaymentsModel from a PaymentManager and a
 * PaymentPreferencesService. The component obtains it through create(). get() resolves both
 * Providers and routes them through the static providePayIdPaymentsModel to the module's shared
 * INSTANCE.
 */
package com.fenletra.netbank.ui.legacypayidpayments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.ui.legacypayidpayments.payments.PayIdPaymentsModel;

public final class LegacyPayIdPaymentsModule_ProvidePayIdPaymentsModelFactory implements Factory<PayIdPaymentsModel> {
  /**
   * The InternationalPaymentsModel factory also takes Providers of these two types.
   */
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<PaymentPreferencesService> paymentPreferencesServiceProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdPaymentsModelFactory(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.paymentPreferencesServiceProvider = paymentPreferencesServiceProvider;
  }

  @Override
  public PayIdPaymentsModel get() {
    // The manager is passed first and the preferences service second, matching the module method's
    // parameters. Both are fetched anew on each call.
    return providePayIdPaymentsModel(paymentManagerProvider.get(), paymentPreferencesServiceProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdPaymentsModelFactory create(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<PaymentPreferencesService> paymentPreferencesServiceProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdPaymentsModelFactory(paymentManagerProvider, paymentPreferencesServiceProvider);
  }

  public static PayIdPaymentsModel providePayIdPaymentsModel(PaymentManager paymentManager,
      PaymentPreferencesService paymentPreferencesService) {
    // A null model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LegacyPayIdPaymentsModule.INSTANCE.providePayIdPaymentsModel(paymentManager, paymentPreferencesService));
  }
}

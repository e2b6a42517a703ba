/*
 * Dagger Factory that turns a PaymentsRepository into a PayIdModel by calling providePayIdModel on
 * LegacyPayIdPaymentsModule.INSTANCE, once for each get().
 */
package com.fenletra.netbank.ui.legacypayidpayments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.repository.payments.PaymentsRepository;

public final class LegacyPayIdPaymentsModule_ProvidePayIdModelFactory implements Factory<PayIdModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdModelFactory(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PayIdModel get() {
    // The repository is fetched from its Provider on every call rather than held by the factory.
    return providePayIdModel(paymentsRepositoryProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdModelFactory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdModelFactory(paymentsRepositoryProvider);
  }

  public static PayIdModel providePayIdModel(PaymentsRepository paymentsRepository) {
    // Fails with a NullPointerException if the module returns null, so callers never see a null
    // PayIdModel.
    return Preconditions.checkNotNullFromProvides(LegacyPayIdPaymentsModule.INSTANCE.providePayIdModel(paymentsRepository));
  }
}

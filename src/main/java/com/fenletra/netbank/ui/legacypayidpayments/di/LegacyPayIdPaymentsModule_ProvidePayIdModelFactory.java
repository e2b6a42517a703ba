package com.fenletra.netbank.ui.legacypayidpayments.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.business.payments.payid.PayIdModel;
import com.fenletra.repository.payments.PaymentsRepository;

/**
 * Builds a PayIdModel whose only dependency is the payments repository.
 */
public final class LegacyPayIdPaymentsModule_ProvidePayIdModelFactory implements d_2<PayIdModel> {
  private final h_2<PaymentsRepository> paymentsRepositoryProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdModelFactory(
      h_2<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PayIdModel get() {
    // The repository is resolved at call time, not when the factory is created.
    return providePayIdModel(paymentsRepositoryProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdModelFactory create(
      h_2<PaymentsRepository> paymentsRepositoryProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdModelFactory(paymentsRepositoryProvider);
  }

  public static PayIdModel providePayIdModel(PaymentsRepository paymentsRepository) {
    // Module output goes through g_2.f before it reaches the caller.
    return g_2.f(LegacyPayIdPaymentsModule.INSTANCE.providePayIdModel(paymentsRepository));
  }
}

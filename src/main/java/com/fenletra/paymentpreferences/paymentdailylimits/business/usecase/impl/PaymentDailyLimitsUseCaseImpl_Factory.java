/*
 * Builds a PaymentDailyLimitsUseCaseImpl from a PaymentDailyLimitsRepository and a
 * PaymentDailyLimitsMapper, each taken from its own provider. create stores the two providers in a
 * new factory. get resolves both on each call before delegating to newInstance, which only calls
 * the constructor.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.PaymentDailyLimitsMapper;
import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.PaymentDailyLimitsRepository;

public final class PaymentDailyLimitsUseCaseImpl_Factory implements Factory<PaymentDailyLimitsUseCaseImpl> {
  private final Provider<PaymentDailyLimitsRepository> repositoryProvider;

  private final Provider<PaymentDailyLimitsMapper> mapperProvider;

  public PaymentDailyLimitsUseCaseImpl_Factory(Provider<PaymentDailyLimitsRepository> repositoryProvider,
      Provider<PaymentDailyLimitsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentDailyLimitsUseCaseImpl get() {
    // The repository is resolved before the mapper. Both are requested on every get, so this
    // factory never reuses a use case it built earlier.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static PaymentDailyLimitsUseCaseImpl_Factory create(
      Provider<PaymentDailyLimitsRepository> repositoryProvider,
      Provider<PaymentDailyLimitsMapper> mapperProvider) {
    return new PaymentDailyLimitsUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static PaymentDailyLimitsUseCaseImpl newInstance(PaymentDailyLimitsRepository repository,
      PaymentDailyLimitsMapper mapper) {
    return new PaymentDailyLimitsUseCaseImpl(repository, mapper);
  }
}

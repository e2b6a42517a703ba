/*
 * Builds a PaymentDailyLimitsRepositoryImpl from a PaymentDailyLimitsService and a
 * PaymentDailyLimitsCache. create stores the two providers, and get resolves them on each call.
 * newInstance only invokes the constructor, so every get yields a new repository.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.repository.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.data.cache.PaymentDailyLimitsCache;
import com.fenletra.paymentpreferences.paymentdailylimits.data.services.PaymentDailyLimitsService;

public final class PaymentDailyLimitsRepositoryImpl_Factory implements Factory<PaymentDailyLimitsRepositoryImpl> {
  private final Provider<PaymentDailyLimitsService> serviceProvider;

  private final Provider<PaymentDailyLimitsCache> cacheProvider;

  public PaymentDailyLimitsRepositoryImpl_Factory(Provider<PaymentDailyLimitsService> serviceProvider,
      Provider<PaymentDailyLimitsCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PaymentDailyLimitsRepositoryImpl get() {
    // The service is taken before the cache. Neither is checked for null in this factory, unlike
    // the module-backed factories, which reject a null at their own checkNotNull.
    return newInstance(serviceProvider.get(), cacheProvider.get());
  }

  public static PaymentDailyLimitsRepositoryImpl_Factory create(
      Provider<PaymentDailyLimitsService> serviceProvider,
      Provider<PaymentDailyLimitsCache> cacheProvider) {
    return new PaymentDailyLimitsRepositoryImpl_Factory(serviceProvider, cacheProvider);
  }

  public static PaymentDailyLimitsRepositoryImpl newInstance(PaymentDailyLimitsService service,
      PaymentDailyLimitsCache cache) {
    return new PaymentDailyLimitsRepositoryImpl(service, cache);
  }
}

/*
 * Builds PaymentsRepository objects for Dagger. The constructor stores three providers: content
 * service, content cache and payments service. Each get() call resolves one value from each
 * provider and passes them in that order to newInstance, which calls the repository constructor.
 * create() is the static way to wrap the providers, and newInstance() builds a repository directly
 * from dependencies already in hand.
 */
package com.fenletra.authorize3dsecure.payments.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.data.cache.PaymentsContentCache;
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsContentService;
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsService;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  private final Provider<PaymentsContentService> paymentsContentServiceProvider;

  private final Provider<PaymentsContentCache> paymentsContentCacheProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  public PaymentsRepository_Factory(
      Provider<PaymentsContentService> paymentsContentServiceProvider,
      Provider<PaymentsContentCache> paymentsContentCacheProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsContentServiceProvider = paymentsContentServiceProvider;
    this.paymentsContentCacheProvider = paymentsContentCacheProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Every call resolves all three providers again and builds a new PaymentsRepository, so
    // whether two calls share a service or cache depends on how each provider is scoped, not on
    // this factory.
    return newInstance(paymentsContentServiceProvider.get(), paymentsContentCacheProvider.get(), paymentsServiceProvider.get());
  }

  public static PaymentsRepository_Factory create(
      Provider<PaymentsContentService> paymentsContentServiceProvider,
      Provider<PaymentsContentCache> paymentsContentCacheProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    return new PaymentsRepository_Factory(paymentsContentServiceProvider, paymentsContentCacheProvider, paymentsServiceProvider);
  }

  public static PaymentsRepository newInstance(PaymentsContentService paymentsContentService,
      PaymentsContentCache paymentsContentCache, PaymentsService paymentsService) {
    // The argument order here must follow the PaymentsRepository constructor, so the two need to
    // change together.
    return new PaymentsRepository(paymentsContentService, paymentsContentCache, paymentsService);
  }
}

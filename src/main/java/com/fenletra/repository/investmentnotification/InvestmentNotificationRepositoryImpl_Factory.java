/*
 * Builds InvestmentNotificationRepositoryImpl objects for Dagger by keeping one provider per
 * repository constructor dependency and resolving them only when an instance is asked for. The
 * constructor or the static create method stores the three providers without calling them. get()
 * then pulls a content service, a notification service and a cache and hands them to newInstance,
 * which calls the repository constructor directly. Because resolution waits until get(), each call
 * yields a separate repository, while whether its dependencies are shared depends on how their
 * providers are bound.
 */
package com.fenletra.repository.investmentnotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentnotification.InvestmentNotificationCache;
import com.fenletra.service.investmentnotification.InvestmentNotificationContentService;
import com.fenletra.service.investmentnotification.InvestmentNotificationService;

public final class InvestmentNotificationRepositoryImpl_Factory implements Factory<InvestmentNotificationRepositoryImpl> {
  /**
   * Supplies the first constructor argument; the field is named differently from its type, but
   * only its position in the newInstance call decides where it lands.
   */
  private final Provider<InvestmentNotificationContentService> investingNotificationsContentServiceProvider;

  private final Provider<InvestmentNotificationService> investmentNotificationServiceProvider;

  private final Provider<InvestmentNotificationCache> cacheProvider;

  public InvestmentNotificationRepositoryImpl_Factory(
      Provider<InvestmentNotificationContentService> investingNotificationsContentServiceProvider,
      Provider<InvestmentNotificationService> investmentNotificationServiceProvider,
      Provider<InvestmentNotificationCache> cacheProvider) {
    this.investingNotificationsContentServiceProvider = investingNotificationsContentServiceProvider;
    this.investmentNotificationServiceProvider = investmentNotificationServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call asks all three providers in turn, in the repository constructor's parameter order,
   * and returns a new repository, so nothing is cached by this factory; a null provider given
   * earlier only fails here, with a NullPointerException.
   */
  @Override
  public InvestmentNotificationRepositoryImpl get() {
    return newInstance(investingNotificationsContentServiceProvider.get(), investmentNotificationServiceProvider.get(), cacheProvider.get());
  }

  public static InvestmentNotificationRepositoryImpl_Factory create(
      Provider<InvestmentNotificationContentService> investingNotificationsContentServiceProvider,
      Provider<InvestmentNotificationService> investmentNotificationServiceProvider,
      Provider<InvestmentNotificationCache> cacheProvider) {
    return new InvestmentNotificationRepositoryImpl_Factory(investingNotificationsContentServiceProvider, investmentNotificationServiceProvider, cacheProvider);
  }

  /**
   * Used by get() and available to callers that already hold the three dependencies; the arguments
   * pass straight through in the same positional order.
   */
  public static InvestmentNotificationRepositoryImpl newInstance(
      InvestmentNotificationContentService investingNotificationsContentService,
      InvestmentNotificationService investmentNotificationService,
      InvestmentNotificationCache cache) {
    return new InvestmentNotificationRepositoryImpl(investingNotificationsContentService, investmentNotificationService, cache);
  }
}

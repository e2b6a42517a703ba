/*
 * Builds InvestmentTradingRepository objects, the widest set of dependencies in this group: five
 * services plus a trading content cache. The constructor or create stores six providers without
 * resolving them. get() resolves all six in a fixed order and passes them positionally to
 * newInstance, which calls the repository constructor. Since each dependency has a distinct type,
 * a reordered argument fails to compile rather than silently mixing dependencies up.
 */
package com.fenletra.repository.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmenttrading.InvestmentTradingContentCache;
import com.fenletra.service.commsec.CommSecService;
import com.fenletra.service.investmenttrading.InvestmentTradingContentService;
import com.fenletra.service.investmenttrading.InvestmentTradingOrderService;
import com.fenletra.service.investmenttrading.InvestmentTradingService;
import com.fenletra.service.investmenttrading.OrderPadProxyContentService;

public final class InvestmentTradingRepository_Factory implements Factory<InvestmentTradingRepository> {
  /**
   * Trading service provider; its result is the first constructor argument, followed by the order
   * service, then the third service type.
   */
  private final Provider<InvestmentTradingService> investmentTradingServiceProvider;

  private final Provider<InvestmentTradingOrderService> investmentTradingOrderServiceProvider;

  private final Provider<CommSecService> commSecServiceProvider;

  /**
   * Supplies the order pad proxy content service, the fourth argument, ahead of the trading
   * content service and the cache.
   */
  private final Provider<OrderPadProxyContentService> orderPadProxyContentServiceProvider;

  private final Provider<InvestmentTradingContentService> investmentTradingContentServiceProvider;

  /**
   * The only cache among the six dependencies; it is always passed last.
   */
  private final Provider<InvestmentTradingContentCache> contentCacheProvider;

  public InvestmentTradingRepository_Factory(
      Provider<InvestmentTradingService> investmentTradingServiceProvider,
      Provider<InvestmentTradingOrderService> investmentTradingOrderServiceProvider,
      Provider<CommSecService> commSecServiceProvider,
      Provider<OrderPadProxyContentService> orderPadProxyContentServiceProvider,
      Provider<InvestmentTradingContentService> investmentTradingContentServiceProvider,
      Provider<InvestmentTradingContentCache> contentCacheProvider) {
    this.investmentTradingServiceProvider = investmentTradingServiceProvider;
    this.investmentTradingOrderServiceProvider = investmentTradingOrderServiceProvider;
    this.commSecServiceProvider = commSecServiceProvider;
    this.orderPadProxyContentServiceProvider = orderPadProxyContentServiceProvider;
    this.investmentTradingContentServiceProvider = investmentTradingContentServiceProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  /**
   * Resolves all six providers left to right on every call, so any provider that builds its object
   * on demand does so here, and returns a new repository each time; if one provider throws, the
   * later ones are not asked.
   */
  @Override
  public InvestmentTradingRepository get() {
    return newInstance(investmentTradingServiceProvider.get(), investmentTradingOrderServiceProvider.get(), commSecServiceProvider.get(), orderPadProxyContentServiceProvider.get(), investmentTradingContentServiceProvider.get(), contentCacheProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same six-slot
   * order that get() later resolves them in.
   */
  public static InvestmentTradingRepository_Factory create(
      Provider<InvestmentTradingService> investmentTradingServiceProvider,
      Provider<InvestmentTradingOrderService> investmentTradingOrderServiceProvider,
      Provider<CommSecService> commSecServiceProvider,
      Provider<OrderPadProxyContentService> orderPadProxyContentServiceProvider,
      Provider<InvestmentTradingContentService> investmentTradingContentServiceProvider,
      Provider<InvestmentTradingContentCache> contentCacheProvider) {
    return new InvestmentTradingRepository_Factory(investmentTradingServiceProvider, investmentTradingOrderServiceProvider, commSecServiceProvider, orderPadProxyContentServiceProvider, investmentTradingContentServiceProvider, contentCacheProvider);
  }

  /**
   * Direct construction without providers; callers must pass the six dependencies in this exact
   * order, which mirrors the repository constructor.
   */
  public static InvestmentTradingRepository newInstance(
      InvestmentTradingService investmentTradingService,
      InvestmentTradingOrderService investmentTradingOrderService,
      CommSecService commSecService, OrderPadProxyContentService orderPadProxyContentService,
      InvestmentTradingContentService investmentTradingContentService,
      InvestmentTradingContentCache contentCache) {
    return new InvestmentTradingRepository(investmentTradingService, investmentTradingOrderService, commSecService, orderPadProxyContentService, investmentTradingContentService, contentCache);
  }
}

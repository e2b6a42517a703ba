package com.fenletra.repository.investmenttrading;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.cache.investmenttrading.InvestmentTradingContentCache;
import com.fenletra.service.commsec.CommSecService;
import com.fenletra.service.investmenttrading.InvestmentTradingContentService;
import com.fenletra.service.investmenttrading.InvestmentTradingOrderService;
import com.fenletra.service.investmenttrading.InvestmentTradingService;
import com.fenletra.service.investmenttrading.OrderPadProxyContentService;

/**
 * Builds an InvestmentTradingRepository from six handles: trading, order, CommSec, order pad proxy
 * content, trading content service, and the content cache.
 */
public final class InvestmentTradingRepository_Factory implements d_2<InvestmentTradingRepository> {
  private final h_2<InvestmentTradingService> investmentTradingServiceProvider;

  private final h_2<InvestmentTradingOrderService> investmentTradingOrderServiceProvider;

  private final h_2<CommSecService> commSecServiceProvider;

  private final h_2<OrderPadProxyContentService> orderPadProxyContentServiceProvider;

  private final h_2<InvestmentTradingContentService> investmentTradingContentServiceProvider;

  private final h_2<InvestmentTradingContentCache> contentCacheProvider;

  public InvestmentTradingRepository_Factory(
      h_2<InvestmentTradingService> investmentTradingServiceProvider,
      h_2<InvestmentTradingOrderService> investmentTradingOrderServiceProvider,
      h_2<CommSecService> commSecServiceProvider,
      h_2<OrderPadProxyContentService> orderPadProxyContentServiceProvider,
      h_2<InvestmentTradingContentService> investmentTradingContentServiceProvider,
      h_2<InvestmentTradingContentCache> contentCacheProvider) {
    this.investmentTradingServiceProvider = investmentTradingServiceProvider;
    this.investmentTradingOrderServiceProvider = investmentTradingOrderServiceProvider;
    this.commSecServiceProvider = commSecServiceProvider;
    this.orderPadProxyContentServiceProvider = orderPadProxyContentServiceProvider;
    this.investmentTradingContentServiceProvider = investmentTradingContentServiceProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public InvestmentTradingRepository get() {
    // All six handles are resolved on every call, in field order, and a new repository is
    // constructed each time. A handle that fails stops the build before any repository exists.
    return newInstance(investmentTradingServiceProvider.get(), investmentTradingOrderServiceProvider.get(), commSecServiceProvider.get(), orderPadProxyContentServiceProvider.get(), investmentTradingContentServiceProvider.get(), contentCacheProvider.get());
  }

  public static InvestmentTradingRepository_Factory create(
      h_2<InvestmentTradingService> investmentTradingServiceProvider,
      h_2<InvestmentTradingOrderService> investmentTradingOrderServiceProvider,
      h_2<CommSecService> commSecServiceProvider,
      h_2<OrderPadProxyContentService> orderPadProxyContentServiceProvider,
      h_2<InvestmentTradingContentService> investmentTradingContentServiceProvider,
      h_2<InvestmentTradingContentCache> contentCacheProvider) {
    // Only stores the handles, in the same order the constructor takes them. Nulls are not checked
    // here.
    return new InvestmentTradingRepository_Factory(investmentTradingServiceProvider, investmentTradingOrderServiceProvider, commSecServiceProvider, orderPadProxyContentServiceProvider, investmentTradingContentServiceProvider, contentCacheProvider);
  }

  public static InvestmentTradingRepository newInstance(
      InvestmentTradingService investmentTradingService,
      InvestmentTradingOrderService investmentTradingOrderService,
      CommSecService commSecService, OrderPadProxyContentService orderPadProxyContentService,
      InvestmentTradingContentService investmentTradingContentService,
      InvestmentTradingContentCache contentCache) {
    // The argument order must stay in line with the repository constructor. The six parameter
    // types all differ, so a swap fails to compile rather than miswiring silently.
    return new InvestmentTradingRepository(investmentTradingService, investmentTradingOrderService, commSecService, orderPadProxyContentService, investmentTradingContentService, contentCache);
  }
}

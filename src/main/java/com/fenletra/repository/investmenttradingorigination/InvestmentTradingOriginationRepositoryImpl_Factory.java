/*
 * Builds InvestmentTradingOriginationRepositoryImpl instances for Dagger from five stored
 * providers. On each request it pulls one object from every provider and hands them to the
 * repository constructor. The static create method only wraps the providers, so nothing is built
 * until get runs. get delegates to newInstance, which is the only place here that calls the
 * repository constructor. A change to that constructor must therefore be mirrored in newInstance's
 * parameters and in the argument list inside get.
 */
package com.fenletra.repository.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmenttradingorigination.InvestmentTradingOriginationCache;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationAemService;
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationDigitalService;
import com.fenletra.service.investmenttradingorigination.InvestmentTradingOriginationService;

public final class InvestmentTradingOriginationRepositoryImpl_Factory implements Factory<InvestmentTradingOriginationRepositoryImpl> {
  /**
   * Each provider field is final and set once by the constructor. None is checked for null, so a
   * null provider fails only when get first calls it.
   */
  private final Provider<InvestmentTradingOriginationAemService> investmentTradingOriginationAemServiceProvider;

  private final Provider<InvestmentTradingOriginationService> investmentTradingOriginationServiceProvider;

  private final Provider<InvestmentTradingOriginationCache> investmentTradingOriginationCacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<InvestmentTradingOriginationDigitalService> investmentTradingOriginationDigitalServiceProvider;

  public InvestmentTradingOriginationRepositoryImpl_Factory(
      Provider<InvestmentTradingOriginationAemService> investmentTradingOriginationAemServiceProvider,
      Provider<InvestmentTradingOriginationService> investmentTradingOriginationServiceProvider,
      Provider<InvestmentTradingOriginationCache> investmentTradingOriginationCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<InvestmentTradingOriginationDigitalService> investmentTradingOriginationDigitalServiceProvider) {
    this.investmentTradingOriginationAemServiceProvider = investmentTradingOriginationAemServiceProvider;
    this.investmentTradingOriginationServiceProvider = investmentTradingOriginationServiceProvider;
    this.investmentTradingOriginationCacheProvider = investmentTradingOriginationCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.investmentTradingOriginationDigitalServiceProvider = investmentTradingOriginationDigitalServiceProvider;
  }

  @Override
  public InvestmentTradingOriginationRepositoryImpl get() {
    // Calls each provider's get exactly once, left to right in Java argument order: AEM service,
    // service, cache, result handler, digital service. Every call to this method builds a new
    // repository; whether the dependencies themselves are shared depends on the providers passed
    // in.
    return newInstance(investmentTradingOriginationAemServiceProvider.get(), investmentTradingOriginationServiceProvider.get(), investmentTradingOriginationCacheProvider.get(), dpRetrofitResultHandlerProvider.get(), investmentTradingOriginationDigitalServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order and calling none
   * of them.
   */
  public static InvestmentTradingOriginationRepositoryImpl_Factory create(
      Provider<InvestmentTradingOriginationAemService> investmentTradingOriginationAemServiceProvider,
      Provider<InvestmentTradingOriginationService> investmentTradingOriginationServiceProvider,
      Provider<InvestmentTradingOriginationCache> investmentTradingOriginationCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<InvestmentTradingOriginationDigitalService> investmentTradingOriginationDigitalServiceProvider) {
    return new InvestmentTradingOriginationRepositoryImpl_Factory(investmentTradingOriginationAemServiceProvider, investmentTradingOriginationServiceProvider, investmentTradingOriginationCacheProvider, dpRetrofitResultHandlerProvider, investmentTradingOriginationDigitalServiceProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, bypassing the providers.
   * The argument order must match the repository constructor's parameter order.
   */
  public static InvestmentTradingOriginationRepositoryImpl newInstance(
      InvestmentTradingOriginationAemService investmentTradingOriginationAemService,
      InvestmentTradingOriginationService investmentTradingOriginationService,
      InvestmentTradingOriginationCache investmentTradingOriginationCache,
      DpRetrofitResultHandler dpRetrofitResultHandler,
      InvestmentTradingOriginationDigitalService investmentTradingOriginationDigitalService) {
    return new InvestmentTradingOriginationRepositoryImpl(investmentTradingOriginationAemService, investmentTradingOriginationService, investmentTradingOriginationCache, dpRetrofitResultHandler, investmentTradingOriginationDigitalService);
  }
}

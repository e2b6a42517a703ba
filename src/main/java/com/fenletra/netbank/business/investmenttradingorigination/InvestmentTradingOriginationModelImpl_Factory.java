/*
 * Assembles InvestmentTradingOriginationModelImpl for Dagger from five providers: a value holder,
 * the origination repository, the origination mapper, the submit-application handler and a
 * cache-lifetime object. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands all five to newInstance
 * in that fixed order. newInstance mirrors the model's constructor argument order, so adding or
 * reordering a constructor parameter means changing the fields, constructor, create(), get() and
 * newInstance together.
 */
package com.fenletra.netbank.business.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmenttradingorigination.InvestTradingOriginationCacheLifetime;
import com.fenletra.netbank.business.investmenttradingorigination.mapper.InvestmentTradingOriginationMapper;
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl;

public final class InvestmentTradingOriginationModelImpl_Factory implements Factory<InvestmentTradingOriginationModelImpl> {
  private final Provider<InvestmentTradingOriginationValueHolder> valueHolderProvider;

  private final Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider;

  private final Provider<InvestmentTradingOriginationMapper> mapperProvider;

  private final Provider<SubmitApplicationHandler> submitApplicationHandlerProvider;

  /**
   * Supplies the cache-lifetime object, which is passed last to the model constructor.
   */
  private final Provider<InvestTradingOriginationCacheLifetime> investTradingOriginationCacheLifetimeProvider;

  public InvestmentTradingOriginationModelImpl_Factory(
      Provider<InvestmentTradingOriginationValueHolder> valueHolderProvider,
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<InvestmentTradingOriginationMapper> mapperProvider,
      Provider<SubmitApplicationHandler> submitApplicationHandlerProvider,
      Provider<InvestTradingOriginationCacheLifetime> investTradingOriginationCacheLifetimeProvider) {
    this.valueHolderProvider = valueHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.submitApplicationHandlerProvider = submitApplicationHandlerProvider;
    this.investTradingOriginationCacheLifetimeProvider = investTradingOriginationCacheLifetimeProvider;
  }

  @Override
  public InvestmentTradingOriginationModelImpl get() {
    // Each call resolves all five providers again, so whether models share a value holder or
    // mapper depends on those providers, not on this factory. Java evaluates the argument list
    // left to right, so the providers are asked in field order.
    return newInstance(valueHolderProvider.get(), repositoryProvider.get(), mapperProvider.get(), submitApplicationHandlerProvider.get(), investTradingOriginationCacheLifetimeProvider.get());
  }

  public static InvestmentTradingOriginationModelImpl_Factory create(
      Provider<InvestmentTradingOriginationValueHolder> valueHolderProvider,
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<InvestmentTradingOriginationMapper> mapperProvider,
      Provider<SubmitApplicationHandler> submitApplicationHandlerProvider,
      Provider<InvestTradingOriginationCacheLifetime> investTradingOriginationCacheLifetimeProvider) {
    return new InvestmentTradingOriginationModelImpl_Factory(valueHolderProvider, repositoryProvider, mapperProvider, submitApplicationHandlerProvider, investTradingOriginationCacheLifetimeProvider);
  }

  /**
   * Static path that skips providers, for a caller that already holds all five dependencies.
   */
  public static InvestmentTradingOriginationModelImpl newInstance(
      InvestmentTradingOriginationValueHolder valueHolder,
      InvestmentTradingOriginationRepositoryImpl repository, InvestmentTradingOriginationMapper mapper,
      SubmitApplicationHandler submitApplicationHandler,
      InvestTradingOriginationCacheLifetime investTradingOriginationCacheLifetime) {
    return new InvestmentTradingOriginationModelImpl(valueHolder, repository, mapper, submitApplicationHandler, investTradingOriginationCacheLifetime);
  }
}

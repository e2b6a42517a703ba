/*
 * Builds InvestmentTradingModel instances for Dagger from six dependency providers: the
 * repository, four mappers and the accounts model. The factory captures the providers at
 * construction and does not call them until get(), which asks each one for a value and passes the
 * results, in constructor order, to newInstance(). Nothing is cached here, so every get() yields a
 * new model, and whether its dependencies are shared depends on the providers supplied.
 * newInstance() can also be called directly with ready-made dependencies, skipping the providers.
 */
package com.fenletra.netbank.business.investmenttrading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAccountMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAssetRulesMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingContentMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingQuoteEstimateMapper;
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository;

public final class InvestmentTradingModel_Factory implements Factory<InvestmentTradingModel> {
  /**
   * Each provider field is final, set once in the constructor, and read only inside get().
   */
  private final Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider;

  private final Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider;

  private final Provider<InvestmentTradingContentMapper> investmentTradingContentMapperProvider;

  private final Provider<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider;

  private final Provider<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order repository,
   * account mapper, content mapper, quote estimate mapper, asset rules mapper, accounts model; a
   * provider with side effects sees that order. A null provider fails here with a
   * NullPointerException, not when the factory is built.
   */
  @Override
  public InvestmentTradingModel get() {
    return newInstance(investmentTradingRepositoryProvider.get(), investmentTradingAccountMapperProvider.get(), investmentTradingContentMapperProvider.get(), investmentTradingQuoteEstimateMapperProvider.get(), investmentTradingAssetRulesMapperProvider.get(), accountsModelProvider.get());
  }

  /**
   * Stores the providers as given, without null checks and without calling them, so building the
   * factory does no dependency work.
   */
  public InvestmentTradingModel_Factory(Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      Provider<InvestmentTradingContentMapper> investmentTradingContentMapperProvider,
      Provider<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider,
      Provider<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.investmentTradingRepositoryProvider = investmentTradingRepositoryProvider;
    this.investmentTradingAccountMapperProvider = investmentTradingAccountMapperProvider;
    this.investmentTradingContentMapperProvider = investmentTradingContentMapperProvider;
    this.investmentTradingQuoteEstimateMapperProvider = investmentTradingQuoteEstimateMapperProvider;
    this.investmentTradingAssetRulesMapperProvider = investmentTradingAssetRulesMapperProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  /**
   * Static wrapper over the constructor; unlike the factories here that take no arguments, each
   * call makes a new factory.
   */
  public static InvestmentTradingModel_Factory create(
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      Provider<InvestmentTradingContentMapper> investmentTradingContentMapperProvider,
      Provider<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider,
      Provider<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new InvestmentTradingModel_Factory(investmentTradingRepositoryProvider, investmentTradingAccountMapperProvider, investmentTradingContentMapperProvider, investmentTradingQuoteEstimateMapperProvider, investmentTradingAssetRulesMapperProvider, accountsModelProvider);
  }

  /**
   * Arguments are forwarded by position, so their order must match the InvestmentTradingModel
   * constructor.
   */
  public static InvestmentTradingModel newInstance(
      InvestmentTradingRepository investmentTradingRepository,
      InvestmentTradingAccountMapper investmentTradingAccountMapper,
      InvestmentTradingContentMapper investmentTradingContentMapper,
      InvestmentTradingQuoteEstimateMapper investmentTradingQuoteEstimateMapper,
      InvestmentTradingAssetRulesMapper investmentTradingAssetRulesMapper,
      AccountsModel accountsModel) {
    return new InvestmentTradingModel(investmentTradingRepository, investmentTradingAccountMapper, investmentTradingContentMapper, investmentTradingQuoteEstimateMapper, investmentTradingAssetRulesMapper, accountsModel);
  }
}

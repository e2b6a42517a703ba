package com.fenletra.netbank.business.investmenttrading;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAccountMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAssetRulesMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingContentMapper;
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingQuoteEstimateMapper;
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository;

/**
 * Holds providers, not objects, so each get() resolves all six dependencies at that moment rather
 * than at factory construction.
 */
public final class InvestmentTradingModel_Factory implements d_2<InvestmentTradingModel> {
  private final h_2<InvestmentTradingRepository> investmentTradingRepositoryProvider;

  private final h_2<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider;

  private final h_2<InvestmentTradingContentMapper> investmentTradingContentMapperProvider;

  private final h_2<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider;

  private final h_2<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  /**
   * Dependencies are fetched from their providers in constructor-argument order and a new model is
   * built per call; any provider that itself scopes or caches decides whether instances are
   * shared.
   */
  @Override
  public InvestmentTradingModel get() {
    return newInstance(investmentTradingRepositoryProvider.get(), investmentTradingAccountMapperProvider.get(), investmentTradingContentMapperProvider.get(), investmentTradingQuoteEstimateMapperProvider.get(), investmentTradingAssetRulesMapperProvider.get(), accountsModelProvider.get());
  }

  /**
   * Providers are stored as given without null checks, so a null provider fails only when get() is
   * called.
   */
  public InvestmentTradingModel_Factory(h_2<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      h_2<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      h_2<InvestmentTradingContentMapper> investmentTradingContentMapperProvider,
      h_2<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider,
      h_2<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider,
      h_2<AccountsModel> accountsModelProvider) {
    this.investmentTradingRepositoryProvider = investmentTradingRepositoryProvider;
    this.investmentTradingAccountMapperProvider = investmentTradingAccountMapperProvider;
    this.investmentTradingContentMapperProvider = investmentTradingContentMapperProvider;
    this.investmentTradingQuoteEstimateMapperProvider = investmentTradingQuoteEstimateMapperProvider;
    this.investmentTradingAssetRulesMapperProvider = investmentTradingAssetRulesMapperProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  /**
   * Unlike the dependency-free mapper factories, this returns a new factory each call because it
   * captures caller-supplied providers.
   */
  public static InvestmentTradingModel_Factory create(
      h_2<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      h_2<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      h_2<InvestmentTradingContentMapper> investmentTradingContentMapperProvider,
      h_2<InvestmentTradingQuoteEstimateMapper> investmentTradingQuoteEstimateMapperProvider,
      h_2<InvestmentTradingAssetRulesMapper> investmentTradingAssetRulesMapperProvider,
      h_2<AccountsModel> accountsModelProvider) {
    return new InvestmentTradingModel_Factory(investmentTradingRepositoryProvider, investmentTradingAccountMapperProvider, investmentTradingContentMapperProvider, investmentTradingQuoteEstimateMapperProvider, investmentTradingAssetRulesMapperProvider, accountsModelProvider);
  }

  /**
   * Builds a model directly from ready instances, bypassing providers; argument order must match
   * the model constructor.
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

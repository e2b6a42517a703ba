/*
 * Builds ClosedAccountStatementsViewModel objects from five dependencies: the investment trading
 * repository, the statements content repository, an account mapper, the closed-account state-data
 * mapper and the everyday-investing analytics. The constructor or create() stores one provider per
 * dependency. get() asks each provider in turn and passes the results to newInstance, which calls
 * the view model constructor with the same parameter order. No value is cached, so each get()
 * resolves all five dependencies again.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAccountMapper;
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.commsec.closedaccountstatements.model.ClosedAccountStatementsStateDataMapper;
import com.fenletra.repository.investmentstatements.InvestmentStatementsContentRepository;
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository;

public final class ClosedAccountStatementsViewModel_Factory implements Factory<ClosedAccountStatementsViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider;

  private final Provider<InvestmentStatementsContentRepository> contentRepositoryProvider;

  private final Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider;

  private final Provider<ClosedAccountStatementsStateDataMapper> contentMapperProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public ClosedAccountStatementsViewModel_Factory(
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentStatementsContentRepository> contentRepositoryProvider,
      Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      Provider<ClosedAccountStatementsStateDataMapper> contentMapperProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.investmentTradingRepositoryProvider = investmentTradingRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.investmentTradingAccountMapperProvider = investmentTradingAccountMapperProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClosedAccountStatementsViewModel get() {
    // Providers are read left to right in constructor order. All five parameter types differ, so
    // passing arguments in the wrong order fails to compile instead of wiring the wrong object.
    return newInstance(investmentTradingRepositoryProvider.get(), contentRepositoryProvider.get(), investmentTradingAccountMapperProvider.get(), contentMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call and wraps the five providers unchanged. Unlike the
   * no-argument factories, there is no shared instance here, because the factory holds state.
   */
  public static ClosedAccountStatementsViewModel_Factory create(
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<InvestmentStatementsContentRepository> contentRepositoryProvider,
      Provider<InvestmentTradingAccountMapper> investmentTradingAccountMapperProvider,
      Provider<ClosedAccountStatementsStateDataMapper> contentMapperProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new ClosedAccountStatementsViewModel_Factory(investmentTradingRepositoryProvider, contentRepositoryProvider, investmentTradingAccountMapperProvider, contentMapperProvider, analyticsProvider);
  }

  /**
   * Builds the view model straight from ready dependencies and skips the providers. Its parameter
   * order matches both get() and the view model constructor.
   */
  public static ClosedAccountStatementsViewModel newInstance(
      InvestmentTradingRepository investmentTradingRepository,
      InvestmentStatementsContentRepository contentRepository,
      InvestmentTradingAccountMapper investmentTradingAccountMapper,
      ClosedAccountStatementsStateDataMapper contentMapper, EverydayInvestingAnalytics analytics) {
    return new ClosedAccountStatementsViewModel(investmentTradingRepository, contentRepository, investmentTradingAccountMapper, contentMapper, analytics);
  }
}

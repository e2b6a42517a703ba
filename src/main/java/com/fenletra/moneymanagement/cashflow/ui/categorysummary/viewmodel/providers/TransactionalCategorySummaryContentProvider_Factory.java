package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers;

import inject.Factory;
import inject.Provider2;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag;

/**
 * Builds a TransactionalCategorySummaryContentProvider from four providers, asking each one for a
 * fresh value on every get rather than caching the result.
 */
public final class TransactionalCategorySummaryContentProvider_Factory implements Factory<TransactionalCategorySummaryContentProvider> {
  private final Provider2<SummaryPeriodProvider> summaryPeriodProvider;

  private final Provider2<CategoryDetailedSummaryUseCase> useCaseProvider;

  private final Provider2<CategorySummaryListMapper> mapperProvider;

  private final Provider2<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider;

  public TransactionalCategorySummaryContentProvider_Factory(
      Provider2<SummaryPeriodProvider> summaryPeriodProvider,
      Provider2<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider2<CategorySummaryListMapper> mapperProvider,
      Provider2<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider) {
    this.summaryPeriodProvider = summaryPeriodProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.investmentIncomeAverageFlagProvider = investmentIncomeAverageFlagProvider;
  }

  @Override
  public TransactionalCategorySummaryContentProvider get() {
    // Arguments are resolved in constructor order, so the period provider is fetched before the
    // use case, mapper and flag.
    return newInstance(summaryPeriodProvider.get(), useCaseProvider.get(), mapperProvider.get(), investmentIncomeAverageFlagProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get is
   * called.
   */
  public static TransactionalCategorySummaryContentProvider_Factory create(
      Provider2<SummaryPeriodProvider> summaryPeriodProvider,
      Provider2<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider2<CategorySummaryListMapper> mapperProvider,
      Provider2<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider) {
    return new TransactionalCategorySummaryContentProvider_Factory(summaryPeriodProvider, useCaseProvider, mapperProvider, investmentIncomeAverageFlagProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies; get delegates here so both
   * paths build the object the same way.
   */
  public static TransactionalCategorySummaryContentProvider newInstance(
      SummaryPeriodProvider summaryPeriodProvider, CategoryDetailedSummaryUseCase useCase,
      CategorySummaryListMapper mapper,
      CashFlowInvestmentIncomeAverageFlag investmentIncomeAverageFlag) {
    return new TransactionalCategorySummaryContentProvider(summaryPeriodProvider, useCase, mapper, investmentIncomeAverageFlag);
  }
}

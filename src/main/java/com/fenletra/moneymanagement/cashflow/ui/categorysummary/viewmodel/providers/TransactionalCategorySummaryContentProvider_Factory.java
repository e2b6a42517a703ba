/*
 * Builds TransactionalCategorySummaryContentProvider instances for Dagger from four providers: a
 * summary period provider, the category detailed summary use case, the category summary list
 * mapper and the investment income average flag. create stores the providers, and get resolves
 * each one and hands the values to newInstance, which calls the constructor directly. The fields,
 * create, get and newInstance all use the same argument order, and that order must match the
 * constructor.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag;

/**
 * Implements Dagger's Factory, so the graph calls get each time a
 * TransactionalCategorySummaryContentProvider is needed. The factory holds providers only, never a
 * built instance.
 */
public final class TransactionalCategorySummaryContentProvider_Factory implements Factory<TransactionalCategorySummaryContentProvider> {
  private final Provider<SummaryPeriodProvider> summaryPeriodProvider;

  private final Provider<CategoryDetailedSummaryUseCase> useCaseProvider;

  private final Provider<CategorySummaryListMapper> mapperProvider;

  private final Provider<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider;

  public TransactionalCategorySummaryContentProvider_Factory(
      Provider<SummaryPeriodProvider> summaryPeriodProvider,
      Provider<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider<CategorySummaryListMapper> mapperProvider,
      Provider<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider) {
    this.summaryPeriodProvider = summaryPeriodProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.investmentIncomeAverageFlagProvider = investmentIncomeAverageFlagProvider;
  }

  @Override
  public TransactionalCategorySummaryContentProvider get() {
    // The four providers are resolved on every call, in field order, so each get builds a new
    // content provider. Whether the dependencies behind it are shared depends on how those
    // providers are scoped.
    return newInstance(summaryPeriodProvider.get(), useCaseProvider.get(), mapperProvider.get(), investmentIncomeAverageFlagProvider.get());
  }

  public static TransactionalCategorySummaryContentProvider_Factory create(
      Provider<SummaryPeriodProvider> summaryPeriodProvider,
      Provider<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider<CategorySummaryListMapper> mapperProvider,
      Provider<CashFlowInvestmentIncomeAverageFlag> investmentIncomeAverageFlagProvider) {
    return new TransactionalCategorySummaryContentProvider_Factory(summaryPeriodProvider, useCaseProvider, mapperProvider, investmentIncomeAverageFlagProvider);
  }

  /**
   * Builds the object without any Provider indirection, so callers that already hold the four
   * dependencies can construct it directly.
   */
  public static TransactionalCategorySummaryContentProvider newInstance(
      SummaryPeriodProvider summaryPeriodProvider, CategoryDetailedSummaryUseCase useCase,
      CategorySummaryListMapper mapper,
      CashFlowInvestmentIncomeAverageFlag investmentIncomeAverageFlag) {
    return new TransactionalCategorySummaryContentProvider(summaryPeriodProvider, useCase, mapper, investmentIncomeAverageFlag);
  }
}

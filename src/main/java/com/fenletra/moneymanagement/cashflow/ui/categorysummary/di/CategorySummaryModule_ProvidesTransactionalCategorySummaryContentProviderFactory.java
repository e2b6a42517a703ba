/*
 * Assembles the CategorySummaryContentProvider from four inputs: the detailed-summary use case,
 * the summary period provider, the list mapper and the investment-income-average flag. Each get
 * resolves all four from their providers.
 * CategorySummaryModule.providesTransactionalCategorySummaryContentProvider then combines them,
 * and the result is checked for null. CategoryDetailedSummaryUseCase and SummaryPeriodProvider are
 * the same types that the neighbouring module factories produce.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag;

public final class CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory 
    implements Factory<CategorySummaryContentProvider> {
  private final CategorySummaryModule module;

  private final Provider<CategoryDetailedSummaryUseCase> useCaseProvider;

  private final Provider<SummaryPeriodProvider> summaryPeriodProvider;

  private final Provider<CategorySummaryListMapper> mapperProvider;

  /**
   * Supplies the CashFlowInvestmentIncomeAverageFlag object. The helper receives it under the
   * parameter name enableAverageIncomeDetailsFeatureFlag and passes it on as an object; it is not
   * read as a boolean here.
   */
  private final Provider<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider;

  public CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory(
      CategorySummaryModule module,
      Provider<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider<SummaryPeriodProvider> summaryPeriodProvider,
      Provider<CategorySummaryListMapper> mapperProvider,
      Provider<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.summaryPeriodProvider = summaryPeriodProvider;
    this.mapperProvider = mapperProvider;
    this.enableInvestmentIncomeAverageProvider = enableInvestmentIncomeAverageProvider;
  }

  @Override
  public CategorySummaryContentProvider get() {
    // All four dependencies are looked up again on every get, so each requested content provider
    // triggers a fresh call to every provider.
    return providesTransactionalCategorySummaryContentProvider(module, useCaseProvider.get(), summaryPeriodProvider.get(), mapperProvider.get(), enableInvestmentIncomeAverageProvider.get());
  }

  public static CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory create(
      CategorySummaryModule module, Provider<CategoryDetailedSummaryUseCase> useCaseProvider,
      Provider<SummaryPeriodProvider> summaryPeriodProvider,
      Provider<CategorySummaryListMapper> mapperProvider,
      Provider<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider) {
    return new CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory(module, useCaseProvider, summaryPeriodProvider, mapperProvider, enableInvestmentIncomeAverageProvider);
  }

  public static CategorySummaryContentProvider providesTransactionalCategorySummaryContentProvider(
      CategorySummaryModule instance, CategoryDetailedSummaryUseCase useCase,
      SummaryPeriodProvider summaryPeriodProvider, CategorySummaryListMapper mapper,
      CashFlowInvestmentIncomeAverageFlag enableAverageIncomeDetailsFeatureFlag) {
    // The module receives the use case, the period provider, the mapper and the flag in that
    // order; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionalCategorySummaryContentProvider(useCase, summaryPeriodProvider, mapper, enableAverageIncomeDetailsFeatureFlag));
  }
}

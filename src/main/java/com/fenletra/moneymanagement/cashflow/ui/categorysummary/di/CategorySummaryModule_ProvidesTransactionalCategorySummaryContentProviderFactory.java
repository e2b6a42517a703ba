package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag;

/**
 * Supplies CategorySummaryContentProvider from the detailed-summary use case, a summary period
 * provider, a list mapper and the investment-income average flag. The module method combines them.
 */
public final class CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory 
    implements d_2<CategorySummaryContentProvider> {
  private final CategorySummaryModule module;

  private final h_2<CategoryDetailedSummaryUseCase> useCaseProvider;

  private final h_2<SummaryPeriodProvider> summaryPeriodProvider;

  private final h_2<CategorySummaryListMapper> mapperProvider;

  private final h_2<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider;

  public CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory(
      CategorySummaryModule module,
      h_2<CategoryDetailedSummaryUseCase> useCaseProvider,
      h_2<SummaryPeriodProvider> summaryPeriodProvider,
      h_2<CategorySummaryListMapper> mapperProvider,
      h_2<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.summaryPeriodProvider = summaryPeriodProvider;
    this.mapperProvider = mapperProvider;
    this.enableInvestmentIncomeAverageProvider = enableInvestmentIncomeAverageProvider;
  }

  @Override
  public CategorySummaryContentProvider get() {
    // All four providers are resolved on every call, in the order the module method expects,
    // before the module builds the content provider.
    return providesTransactionalCategorySummaryContentProvider(module, useCaseProvider.get(), summaryPeriodProvider.get(), mapperProvider.get(), enableInvestmentIncomeAverageProvider.get());
  }

  public static CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory create(
      CategorySummaryModule module, h_2<CategoryDetailedSummaryUseCase> useCaseProvider,
      h_2<SummaryPeriodProvider> summaryPeriodProvider,
      h_2<CategorySummaryListMapper> mapperProvider,
      h_2<CashFlowInvestmentIncomeAverageFlag> enableInvestmentIncomeAverageProvider) {
    return new CategorySummaryModule_ProvidesTransactionalCategorySummaryContentProviderFactory(module, useCaseProvider, summaryPeriodProvider, mapperProvider, enableInvestmentIncomeAverageProvider);
  }

  /**
   * The flag parameter is named enableAverageIncomeDetailsFeatureFlag here but
   * enableInvestmentIncomeAverageProvider in the fields. Both refer to the same
   * CashFlowInvestmentIncomeAverageFlag value.
   */
  public static CategorySummaryContentProvider providesTransactionalCategorySummaryContentProvider(
      CategorySummaryModule instance, CategoryDetailedSummaryUseCase useCase,
      SummaryPeriodProvider summaryPeriodProvider, CategorySummaryListMapper mapper,
      CashFlowInvestmentIncomeAverageFlag enableAverageIncomeDetailsFeatureFlag) {
    // Argument order must match the module method: use case, period provider, mapper, flag. The
    // four types differ, so a misordering fails to compile.
    return g_2.f(instance.providesTransactionalCategorySummaryContentProvider(useCase, summaryPeriodProvider, mapper, enableAverageIncomeDetailsFeatureFlag));
  }
}

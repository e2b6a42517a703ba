package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.netbank.core.device.datetime.DateProvider;

/**
 * Builds SummaryPeriodProvider from a DateProvider, so period calculations rest on the injected
 * date source rather than on a clock read here.
 */
public final class CategorySummaryModule_ProvidesSummaryPeriodProviderFactory implements d_2<SummaryPeriodProvider> {
  private final CategorySummaryModule module;

  private final h_2<DateProvider> dateProvider;

  public CategorySummaryModule_ProvidesSummaryPeriodProviderFactory(CategorySummaryModule module,
      h_2<DateProvider> dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  @Override
  public SummaryPeriodProvider get() {
    // The DateProvider is looked up on every call and passed straight to the module.
    return providesSummaryPeriodProvider(module, dateProvider.get());
  }

  public static CategorySummaryModule_ProvidesSummaryPeriodProviderFactory create(
      CategorySummaryModule module, h_2<DateProvider> dateProvider) {
    return new CategorySummaryModule_ProvidesSummaryPeriodProviderFactory(module, dateProvider);
  }

  /**
   * Static entry for callers that already hold a DateProvider. The module's result passes through
   * g_2.f before it is returned.
   */
  public static SummaryPeriodProvider providesSummaryPeriodProvider(CategorySummaryModule instance,
      DateProvider dateProvider) {
    return g_2.f(instance.providesSummaryPeriodProvider(dateProvider));
  }
}

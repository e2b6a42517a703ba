/*
 * Produces a SummaryPeriodProvider by passing a DateProvider to
 * CategorySummaryModule.providesSummaryPeriodProvider and returning the non-null result. The
 * DateProvider is obtained from its provider on each get. The content-provider factory in the same
 * package asks for this same SummaryPeriodProvider type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class CategorySummaryModule_ProvidesSummaryPeriodProviderFactory implements Factory<SummaryPeriodProvider> {
  private final CategorySummaryModule module;

  /**
   * Despite its name, this field holds a Provider of DateProvider, not a DateProvider; get must
   * call it to obtain the date source.
   */
  private final Provider<DateProvider> dateProvider;

  public CategorySummaryModule_ProvidesSummaryPeriodProviderFactory(CategorySummaryModule module,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  @Override
  public SummaryPeriodProvider get() {
    return providesSummaryPeriodProvider(module, dateProvider.get());
  }

  public static CategorySummaryModule_ProvidesSummaryPeriodProviderFactory create(
      CategorySummaryModule module, Provider<DateProvider> dateProvider) {
    return new CategorySummaryModule_ProvidesSummaryPeriodProviderFactory(module, dateProvider);
  }

  public static SummaryPeriodProvider providesSummaryPeriodProvider(CategorySummaryModule instance,
      DateProvider dateProvider) {
    // A null from the module method fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSummaryPeriodProvider(dateProvider));
  }
}

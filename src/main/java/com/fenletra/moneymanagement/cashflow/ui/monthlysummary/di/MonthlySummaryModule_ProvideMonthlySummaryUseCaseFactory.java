/*
 * Supplies the MonthlySummaryUseCase binding by passing a MonthlySummaryUseCaseImpl from its
 * provider to the held MonthlySummaryModule's provideMonthlySummaryUseCase method. The module
 * instance is fixed at construction and shared across calls, while the implementation is fetched
 * from the provider on every get().
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCaseImpl;

public final class MonthlySummaryModule_ProvideMonthlySummaryUseCaseFactory implements Factory<MonthlySummaryUseCase> {
  private final MonthlySummaryModule module;

  private final Provider<MonthlySummaryUseCaseImpl> useCaseProvider;

  public MonthlySummaryModule_ProvideMonthlySummaryUseCaseFactory(MonthlySummaryModule module,
      Provider<MonthlySummaryUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MonthlySummaryUseCase get() {
    return provideMonthlySummaryUseCase(module, useCaseProvider.get());
  }

  public static MonthlySummaryModule_ProvideMonthlySummaryUseCaseFactory create(
      MonthlySummaryModule module, Provider<MonthlySummaryUseCaseImpl> useCaseProvider) {
    return new MonthlySummaryModule_ProvideMonthlySummaryUseCaseFactory(module, useCaseProvider);
  }

  public static MonthlySummaryUseCase provideMonthlySummaryUseCase(MonthlySummaryModule instance,
      MonthlySummaryUseCaseImpl useCase) {
    // A null from the module method fails here with a NullPointerException, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideMonthlySummaryUseCase(useCase));
  }
}

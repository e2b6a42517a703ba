/*
 * Supplies SavingSummaryRepository to Dagger by delegating to
 * MoneyPlanModule.provideSavingSummaryRepository. get() first resolves a SavingSummaryService from
 * its provider, then passes it with the stored module instance to the static helper, which turns a
 * null result into an exception.
 */
package com.fenletra.savings.moneyplan.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.moneyplan.data.repositories.SavingSummaryRepository;
import com.fenletra.savings.moneyplan.data.services.SavingSummaryService;

public final class MoneyPlanModule_ProvideSavingSummaryRepositoryFactory implements Factory<SavingSummaryRepository> {
  private final MoneyPlanModule module;

  private final Provider<SavingSummaryService> savingSummaryServiceProvider;

  /**
   * Only stores the references; the service provider is not called until get().
   */
  public MoneyPlanModule_ProvideSavingSummaryRepositoryFactory(MoneyPlanModule module,
      Provider<SavingSummaryService> savingSummaryServiceProvider) {
    this.module = module;
    this.savingSummaryServiceProvider = savingSummaryServiceProvider;
  }

  @Override
  public SavingSummaryRepository get() {
    return provideSavingSummaryRepository(module, savingSummaryServiceProvider.get());
  }

  public static MoneyPlanModule_ProvideSavingSummaryRepositoryFactory create(MoneyPlanModule module,
      Provider<SavingSummaryService> savingSummaryServiceProvider) {
    return new MoneyPlanModule_ProvideSavingSummaryRepositoryFactory(module, savingSummaryServiceProvider);
  }

  public static SavingSummaryRepository provideSavingSummaryRepository(MoneyPlanModule instance,
      SavingSummaryService savingSummaryService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSavingSummaryRepository(savingSummaryService));
  }
}

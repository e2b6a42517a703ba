/*
 * Builds DefaultCategoryDetailedSummaryUseCase for Dagger, taking the same three dependencies as
 * the category summary use case: a CashFlowRepository, a CategorySummaryMapper and a
 * CycleSettingsUseCase. Each is held as a provider, and get() reads one value from each and hands
 * them to newInstance, which calls the constructor. create() only wraps the providers in a new
 * factory.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper.CategorySummaryMapper;
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;

public final class DefaultCategoryDetailedSummaryUseCase_Factory implements Factory<DefaultCategoryDetailedSummaryUseCase> {
  private final Provider<CashFlowRepository> repositoryProvider;

  private final Provider<CategorySummaryMapper> mapperProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  public DefaultCategoryDetailedSummaryUseCase_Factory(
      Provider<CashFlowRepository> repositoryProvider,
      Provider<CategorySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
  }

  @Override
  public DefaultCategoryDetailedSummaryUseCase get() {
    // Providers are read on every call, so each get() yields a new use case instance rather than a
    // shared one.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), cycleSettingsUseCaseProvider.get());
  }

  public static DefaultCategoryDetailedSummaryUseCase_Factory create(
      Provider<CashFlowRepository> repositoryProvider,
      Provider<CategorySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    return new DefaultCategoryDetailedSummaryUseCase_Factory(repositoryProvider, mapperProvider, cycleSettingsUseCaseProvider);
  }

  /**
   * Builds the use case directly from values the caller already has; arguments pass to the
   * constructor in the order repository, mapper, cycle settings.
   */
  public static DefaultCategoryDetailedSummaryUseCase newInstance(CashFlowRepository repository,
      CategorySummaryMapper mapper, CycleSettingsUseCase cycleSettingsUseCase) {
    return new DefaultCategoryDetailedSummaryUseCase(repository, mapper, cycleSettingsUseCase);
  }
}

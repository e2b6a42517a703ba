/*
 * Builds CategorySummaryUseCaseImpl for Dagger from providers of a CashFlowRepository, a
 * CategorySummaryMapper and a CycleSettingsUseCase. get() reads one value from each provider and
 * passes them to newInstance, which calls the constructor with repository, mapper and cycle
 * settings in that order. create() wraps the three providers in a new factory without reading
 * them.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper.CategorySummaryMapper;
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;

public final class CategorySummaryUseCaseImpl_Factory implements Factory<CategorySummaryUseCaseImpl> {
  private final Provider<CashFlowRepository> repositoryProvider;

  private final Provider<CategorySummaryMapper> mapperProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  public CategorySummaryUseCaseImpl_Factory(Provider<CashFlowRepository> repositoryProvider,
      Provider<CategorySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
  }

  @Override
  public CategorySummaryUseCaseImpl get() {
    // Each get() reads all three providers again and builds a new use case; nothing is cached in
    // this factory.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), cycleSettingsUseCaseProvider.get());
  }

  public static CategorySummaryUseCaseImpl_Factory create(
      Provider<CashFlowRepository> repositoryProvider,
      Provider<CategorySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    return new CategorySummaryUseCaseImpl_Factory(repositoryProvider, mapperProvider, cycleSettingsUseCaseProvider);
  }

  /**
   * The parameter order must match the constructor, since repository, mapper and cycle settings
   * are passed straight through.
   */
  public static CategorySummaryUseCaseImpl newInstance(CashFlowRepository repository,
      CategorySummaryMapper mapper, CycleSettingsUseCase cycleSettingsUseCase) {
    return new CategorySummaryUseCaseImpl(repository, mapper, cycleSettingsUseCase);
  }
}

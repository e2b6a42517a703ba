/*
 * Builds CashFlowDashboardUseCaseImpl for Dagger from providers of a CashFlowRepository, a
 * MonthlySummaryMapper and a CycleSettingsUseCase. get() reads one value from each provider and
 * passes them to newInstance, which calls the constructor with repository, mapper and cycle
 * settings in that order; create() wraps the three providers in a new factory without reading any
 * of them.
 */
package com.fenletra.moneymanagement.cashflow.business.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper.MonthlySummaryMapper;
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;

public final class CashFlowDashboardUseCaseImpl_Factory implements Factory<CashFlowDashboardUseCaseImpl> {
  private final Provider<CashFlowRepository> repositoryProvider;

  private final Provider<MonthlySummaryMapper> mapperProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  public CashFlowDashboardUseCaseImpl_Factory(Provider<CashFlowRepository> repositoryProvider,
      Provider<MonthlySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
  }

  @Override
  public CashFlowDashboardUseCaseImpl get() {
    // All three providers are read on every call, so each get() builds its own dashboard use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), cycleSettingsUseCaseProvider.get());
  }

  public static CashFlowDashboardUseCaseImpl_Factory create(
      Provider<CashFlowRepository> repositoryProvider,
      Provider<MonthlySummaryMapper> mapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    return new CashFlowDashboardUseCaseImpl_Factory(repositoryProvider, mapperProvider, cycleSettingsUseCaseProvider);
  }

  /**
   * Unlike the category summary factories, the mapper here is a MonthlySummaryMapper; the
   * arguments go straight to the constructor in the order shown.
   */
  public static CashFlowDashboardUseCaseImpl newInstance(CashFlowRepository repository,
      MonthlySummaryMapper mapper, CycleSettingsUseCase cycleSettingsUseCase) {
    return new CashFlowDashboardUseCaseImpl(repository, mapper, cycleSettingsUseCase);
  }
}

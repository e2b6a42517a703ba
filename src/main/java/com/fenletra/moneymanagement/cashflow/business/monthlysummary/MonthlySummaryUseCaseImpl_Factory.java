/*
 * Assembles a MonthlySummaryUseCaseImpl from a CashFlowRepository, a MonthlySummaryMapper and a
 * CycleSettingsUseCase. The three providers are stored at construction and are not resolved until
 * get() is called. get() then passes the resolved values through newInstance to the constructor in
 * that order.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper.MonthlySummaryMapper;
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;

public final class MonthlySummaryUseCaseImpl_Factory implements Factory<MonthlySummaryUseCaseImpl> {
  private final Provider<CashFlowRepository> repositoryProvider;

  /**
   * Despite its name, this provider supplies the MonthlySummaryMapper, which becomes the second
   * constructor argument.
   */
  private final Provider<MonthlySummaryMapper> cashFlowMapperProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  public MonthlySummaryUseCaseImpl_Factory(Provider<CashFlowRepository> repositoryProvider,
      Provider<MonthlySummaryMapper> cashFlowMapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cashFlowMapperProvider = cashFlowMapperProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
  }

  @Override
  public MonthlySummaryUseCaseImpl get() {
    // The argument order must stay repository, mapper, cycle settings, because newInstance and the
    // MonthlySummaryUseCaseImpl constructor take them positionally. Each call produces a new
    // instance.
    return newInstance(repositoryProvider.get(), cashFlowMapperProvider.get(), cycleSettingsUseCaseProvider.get());
  }

  public static MonthlySummaryUseCaseImpl_Factory create(
      Provider<CashFlowRepository> repositoryProvider,
      Provider<MonthlySummaryMapper> cashFlowMapperProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    return new MonthlySummaryUseCaseImpl_Factory(repositoryProvider, cashFlowMapperProvider, cycleSettingsUseCaseProvider);
  }

  /**
   * Has the same order as get(), so direct callers can supply already-resolved dependencies
   * without going through providers.
   */
  public static MonthlySummaryUseCaseImpl newInstance(CashFlowRepository repository,
      MonthlySummaryMapper cashFlowMapper, CycleSettingsUseCase cycleSettingsUseCase) {
    return new MonthlySummaryUseCaseImpl(repository, cashFlowMapper, cycleSettingsUseCase);
  }
}

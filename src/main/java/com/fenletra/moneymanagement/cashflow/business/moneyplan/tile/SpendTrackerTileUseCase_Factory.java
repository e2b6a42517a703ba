/*
 * Constructs a SpendTrackerTileUseCase from a CashFlowRepository and a CycleSettingsUseCase taken
 * from injected providers. create() wraps the two providers, get() resolves them, and
 * newInstance() calls the constructor.
 */
package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;

public final class SpendTrackerTileUseCase_Factory implements Factory<SpendTrackerTileUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  public SpendTrackerTileUseCase_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
  }

  @Override
  public SpendTrackerTileUseCase get() {
    // The repository is resolved before the cycle settings use case, matching the constructor's
    // parameter order. Each call yields a new use case object.
    return newInstance(cashFlowRepositoryProvider.get(), cycleSettingsUseCaseProvider.get());
  }

  public static SpendTrackerTileUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider) {
    return new SpendTrackerTileUseCase_Factory(cashFlowRepositoryProvider, cycleSettingsUseCaseProvider);
  }

  /**
   * Can be called without the providers when both dependencies are already available, for example
   * to build the use case by hand.
   */
  public static SpendTrackerTileUseCase newInstance(CashFlowRepository cashFlowRepository,
      CycleSettingsUseCase cycleSettingsUseCase) {
    return new SpendTrackerTileUseCase(cashFlowRepository, cycleSettingsUseCase);
  }
}

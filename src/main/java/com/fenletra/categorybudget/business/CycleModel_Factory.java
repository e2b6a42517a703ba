package com.fenletra.categorybudget.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;

/**
 * Builds a CycleModel; every get() asks all three providers again and returns a new model.
 */
public final class CycleModel_Factory implements d_2<CycleModel> {
  private final h_2<CategorySpendLimitRepository> repositoryProvider;

  private final h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  private final h_2<PredictedPayUseCase> predictedPayUseCaseProvider;

  @Override
  public CycleModel get() {
    // The argument order must match newInstance and the CycleModel constructor: repository, cycle
    // settings, then predicted pay. Reordering the parameters silently swaps nothing only because
    // the types differ.
    return newInstance(repositoryProvider.get(), cycleSettingsUseCaseProvider.get(), predictedPayUseCaseProvider.get());
  }

  public CycleModel_Factory(h_2<CategorySpendLimitRepository> repositoryProvider,
      h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      h_2<PredictedPayUseCase> predictedPayUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
  }

  public static CycleModel_Factory create(
      h_2<CategorySpendLimitRepository> repositoryProvider,
      h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      h_2<PredictedPayUseCase> predictedPayUseCaseProvider) {
    return new CycleModel_Factory(repositoryProvider, cycleSettingsUseCaseProvider, predictedPayUseCaseProvider);
  }

  /**
   * Use this when the three dependencies already exist; no provider is consulted.
   */
  public static CycleModel newInstance(CategorySpendLimitRepository repository,
      CycleSettingsUseCase cycleSettingsUseCase,
      PredictedPayUseCase predictedPayUseCase) {
    return new CycleModel(repository, cycleSettingsUseCase, predictedPayUseCase);
  }
}

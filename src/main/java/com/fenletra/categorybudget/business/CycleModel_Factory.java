/*
 * Supplies CycleModel objects to Dagger: get() draws a spend-limit repository, a cycle settings
 * use case and a predicted pay use case from its three providers. It then passes them through
 * newInstance to the CycleModel constructor.
 */
package com.fenletra.categorybudget.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;

public final class CycleModel_Factory implements Factory<CycleModel> {
  private final Provider<CategorySpendLimitRepository> repositoryProvider;

  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  @Override
  public CycleModel get() {
    // All three providers are resolved on each call, in the order the CycleModel constructor takes
    // them. A provider that returns a new object each time gives each CycleModel its own
    // dependency.
    return newInstance(repositoryProvider.get(), cycleSettingsUseCaseProvider.get(), predictedPayUseCaseProvider.get());
  }

  public CycleModel_Factory(Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor. It only stores the providers and does not call them, so
   * no dependency is built until get() runs.
   */
  public static CycleModel_Factory create(
      Provider<CategorySpendLimitRepository> repositoryProvider,
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    return new CycleModel_Factory(repositoryProvider, cycleSettingsUseCaseProvider, predictedPayUseCaseProvider);
  }

  public static CycleModel newInstance(CategorySpendLimitRepository repository,
      CycleSettingsUseCase cycleSettingsUseCase,
      PredictedPayUseCase predictedPayUseCase) {
    return new CycleModel(repository, cycleSettingsUseCase, predictedPayUseCase);
  }
}

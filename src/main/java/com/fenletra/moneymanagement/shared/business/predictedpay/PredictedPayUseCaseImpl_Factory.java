package com.fenletra.moneymanagement.shared.business.predictedpay;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;
import com.fenletra.moneymanagement.shared.data.predictedpay.PredictedPayRepository;

/**
 * Builds PredictedPayUseCaseImpl from a cycle settings use case and a predicted pay repository.
 */
public final class PredictedPayUseCaseImpl_Factory implements d_2<PredictedPayUseCaseImpl> {
  private final h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  private final h_2<PredictedPayRepository> predictedPayRepoProvider;

  @Override
  public PredictedPayUseCaseImpl get() {
    // Each call fetches fresh values from both providers and constructs a new use case. Swapping
    // the two arguments would not compile, because their types differ.
    return newInstance(cycleSettingsUseCaseProvider.get(), predictedPayRepoProvider.get());
  }

  public PredictedPayUseCaseImpl_Factory(
      h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      h_2<PredictedPayRepository> predictedPayRepoProvider) {
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
    this.predictedPayRepoProvider = predictedPayRepoProvider;
  }

  /**
   * This is a static wrapper around the constructor. The providers are stored as given.
   */
  public static PredictedPayUseCaseImpl_Factory create(
      h_2<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      h_2<PredictedPayRepository> predictedPayRepoProvider) {
    return new PredictedPayUseCaseImpl_Factory(cycleSettingsUseCaseProvider, predictedPayRepoProvider);
  }

  /**
   * This bypasses the providers for callers that already hold both dependencies.
   */
  public static PredictedPayUseCaseImpl newInstance(CycleSettingsUseCase cycleSettingsUseCase,
      PredictedPayRepository predictedPayRepo) {
    return new PredictedPayUseCaseImpl(cycleSettingsUseCase, predictedPayRepo);
  }
}

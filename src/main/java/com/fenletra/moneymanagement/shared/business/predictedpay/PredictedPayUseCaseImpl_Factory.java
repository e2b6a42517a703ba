/*
 * Builds PredictedPayUseCaseImpl for Dagger from a cycle-settings use case and a predicted-pay
 * repository. Both providers are stored at construction and read on every get(), which passes the
 * two values to newInstance() in that order; create() is only a static wrapper around the
 * constructor.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase;
import com.fenletra.moneymanagement.shared.data.predictedpay.PredictedPayRepository;

public final class PredictedPayUseCaseImpl_Factory implements Factory<PredictedPayUseCaseImpl> {
  private final Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider;

  private final Provider<PredictedPayRepository> predictedPayRepoProvider;

  /**
   * A new use case is built on each call; any sharing of instances comes from how the two
   * providers themselves are scoped.
   */
  @Override
  public PredictedPayUseCaseImpl get() {
    return newInstance(cycleSettingsUseCaseProvider.get(), predictedPayRepoProvider.get());
  }

  public PredictedPayUseCaseImpl_Factory(
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<PredictedPayRepository> predictedPayRepoProvider) {
    this.cycleSettingsUseCaseProvider = cycleSettingsUseCaseProvider;
    this.predictedPayRepoProvider = predictedPayRepoProvider;
  }

  public static PredictedPayUseCaseImpl_Factory create(
      Provider<CycleSettingsUseCase> cycleSettingsUseCaseProvider,
      Provider<PredictedPayRepository> predictedPayRepoProvider) {
    return new PredictedPayUseCaseImpl_Factory(cycleSettingsUseCaseProvider, predictedPayRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any providers.
   */
  public static PredictedPayUseCaseImpl newInstance(CycleSettingsUseCase cycleSettingsUseCase,
      PredictedPayRepository predictedPayRepo) {
    return new PredictedPayUseCaseImpl(cycleSettingsUseCase, predictedPayRepo);
  }
}

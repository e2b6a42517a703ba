/*
 * Supplies PredictedCycleBannerHandler instances to Dagger: get() pulls a PredictedPayUseCase from
 * the stored provider and hands it to newInstance, which calls the handler's constructor directly.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;

public final class PredictedCycleBannerHandler_Factory implements Factory<PredictedCycleBannerHandler> {
  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  public PredictedCycleBannerHandler_Factory(
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
  }

  @Override
  public PredictedCycleBannerHandler get() {
    return newInstance(predictedPayUseCaseProvider.get());
  }

  /**
   * create only wraps the provider; no use case is fetched until get() is called.
   */
  public static PredictedCycleBannerHandler_Factory create(
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    return new PredictedCycleBannerHandler_Factory(predictedPayUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build a handler without any provider.
   */
  public static PredictedCycleBannerHandler newInstance(PredictedPayUseCase predictedPayUseCase) {
    return new PredictedCycleBannerHandler(predictedPayUseCase);
  }
}

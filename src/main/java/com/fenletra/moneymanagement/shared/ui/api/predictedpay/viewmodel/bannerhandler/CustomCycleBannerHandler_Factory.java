/*
 * Builds a CustomCycleBannerHandler for Dagger from a provider of PredictedPayUseCase. Each get()
 * call asks that provider for a use case at that moment and passes it to newInstance. Whether
 * several handlers share one use case is decided by the provider, not by this factory.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;

public final class CustomCycleBannerHandler_Factory implements Factory<CustomCycleBannerHandler> {
  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  public CustomCycleBannerHandler_Factory(Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
  }

  @Override
  public CustomCycleBannerHandler get() {
    // The provider is asked again on every call, and newInstance always calls the constructor, so
    // each get() returns a new handler.
    return newInstance(predictedPayUseCaseProvider.get());
  }

  public static CustomCycleBannerHandler_Factory create(
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider) {
    return new CustomCycleBannerHandler_Factory(predictedPayUseCaseProvider);
  }

  public static CustomCycleBannerHandler newInstance(PredictedPayUseCase predictedPayUseCase) {
    return new CustomCycleBannerHandler(predictedPayUseCase);
  }
}

/*
 * Builds PredictedPayBannerViewModel from two injected dependencies plus two values supplied at
 * creation time. The use case and analytics come from providers held in fields, while
 * bannerHandler and feature are passed to get by the caller. Because of these runtime arguments
 * this class does not implement Factory; PredictedPayBannerViewModel_Factory_Impl wraps it to
 * expose the PredictedPayBannerViewModel.Factory interface.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import javax.inject.Provider;

import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase;
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature;
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics.PredictedPayAnalytics;
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.BannerHandler;

public final class PredictedPayBannerViewModel_Factory {
  private final Provider<PredictedPayUseCase> predictedPayUseCaseProvider;

  private final Provider<PredictedPayAnalytics> predictedPayAnalyticsProvider;

  public PredictedPayBannerViewModel_Factory(
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<PredictedPayAnalytics> predictedPayAnalyticsProvider) {
    this.predictedPayUseCaseProvider = predictedPayUseCaseProvider;
    this.predictedPayAnalyticsProvider = predictedPayAnalyticsProvider;
  }

  public PredictedPayBannerViewModel get(BannerHandler bannerHandler,
      MoneyManagementFeature feature) {
    // Both providers are asked for a value on every call, so whether view models share the use
    // case and analytics objects depends on how those providers are scoped.
    return newInstance(predictedPayUseCaseProvider.get(), bannerHandler, feature, predictedPayAnalyticsProvider.get());
  }

  public static PredictedPayBannerViewModel_Factory create(
      Provider<PredictedPayUseCase> predictedPayUseCaseProvider,
      Provider<PredictedPayAnalytics> predictedPayAnalyticsProvider) {
    return new PredictedPayBannerViewModel_Factory(predictedPayUseCaseProvider, predictedPayAnalyticsProvider
    );
  }

  /**
   * Takes its arguments in constructor order, with the two runtime values placed between the two
   * injected ones.
   */
  public static PredictedPayBannerViewModel newInstance(PredictedPayUseCase predictedPayUseCase,
      BannerHandler bannerHandler, MoneyManagementFeature feature,
      PredictedPayAnalytics predictedPayAnalytics) {
    return new PredictedPayBannerViewModel(predictedPayUseCase, bannerHandler, feature, predictedPayAnalytics);
  }
}

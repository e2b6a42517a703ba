/*
 * Builds ActivatedPresenterImpl objects by combining two values from providers with a
 * BuyNowPayLaterAnalytics that the caller passes in at creation time. get draws a coroutine
 * support and an activated model from the providers on every call. It hands them, with the
 * caller's analytics, to newInstance, which runs the constructor. The class does not implement
 * Factory because its get needs an argument.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated;

import javax.inject.Provider;

import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class ActivatedPresenterImpl_Factory {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BuyNowPayLaterActivatedModel> activatedModelProvider;

  public ActivatedPresenterImpl_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BuyNowPayLaterActivatedModel> activatedModelProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.activatedModelProvider = activatedModelProvider;
  }

  public static ActivatedPresenterImpl_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BuyNowPayLaterActivatedModel> activatedModelProvider) {
    return new ActivatedPresenterImpl_Factory(coroutineSupportProvider, activatedModelProvider);
  }

  /**
   * Takes every constructor argument directly, so a caller that already holds the values can skip
   * the providers.
   */
  public static ActivatedPresenterImpl newInstance(CoroutineSupport coroutineSupport,
      BuyNowPayLaterActivatedModel activatedModel, BuyNowPayLaterAnalytics buyNowPayLaterAnalytics) {
    return new ActivatedPresenterImpl(coroutineSupport, activatedModel, buyNowPayLaterAnalytics);
  }

  public ActivatedPresenterImpl get(BuyNowPayLaterAnalytics buyNowPayLaterAnalytics) {
    return newInstance(coroutineSupportProvider.get(), activatedModelProvider.get(), buyNowPayLaterAnalytics);
  }
}

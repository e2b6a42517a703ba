package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWakeAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

/**
 * Supplies a TokenisationWakeAndTapL4OnboardingPresenter. It takes the same two dependencies as
 * the unlock-and-tap factory but calls a different module method.
 */
public final class TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory implements d_2<TokenisationWakeAndTapL4OnboardingPresenter> {
  private final TokenisationModule module;

  private final h_2<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final h_2<Analytics> analyticsProvider;

  /**
   * Only the providers are stored, and none is resolved until get() runs.
   */
  public TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory(
      TokenisationModule module,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationWakeAndTapL4OnboardingPresenter get() {
    // Each call asks both providers again and gets a new presenter from the module. The utils come
    // before analytics to match the module's parameter order.
    return providesTokenisationWakeAndTapL4OnboardingPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Builds the same factory as the constructor does.
   */
  public static TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory create(
      TokenisationModule module,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from resolved instances without involving any provider.
   */
  public static TokenisationWakeAndTapL4OnboardingPresenter providesTokenisationWakeAndTapL4OnboardingPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtils,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return g_2.f(instance.providesTokenisationWakeAndTapL4OnboardingPresenter(tokenisationUtils, analytics));
  }
}

package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationUnlockAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

/**
 * Supplies a TokenisationUnlockAndTapL4OnboardingPresenter from the utils and analytics
 * dependencies only.
 */
public final class TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory implements d_2<TokenisationUnlockAndTapL4OnboardingPresenter> {
  private final TokenisationModule module;

  private final h_2<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final h_2<Analytics> analyticsProvider;

  /**
   * Stores the providers and does not resolve them, so building this factory never creates a
   * dependency.
   */
  public TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory(
      TokenisationModule module,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationUnlockAndTapL4OnboardingPresenter get() {
    // Each call asks both providers again and asks the module for a new presenter. The utils come
    // before analytics to match the module's parameter order.
    return providesTokenisationUnlockAndTapL4OnboardingPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Builds the same factory as the constructor does.
   */
  public static TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory create(
      TokenisationModule module,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  /**
   * Callers with resolved instances can use this method to build the presenter without the
   * providers.
   */
  public static TokenisationUnlockAndTapL4OnboardingPresenter providesTokenisationUnlockAndTapL4OnboardingPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtils,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return g_2.f(instance.providesTokenisationUnlockAndTapL4OnboardingPresenter(tokenisationUtils, analytics));
  }
}

/*
 * Supplies TokenisationWakeAndTapL4OnboardingPresenter objects to Dagger from the module plus
 * providers for TokenisationUtilsInterface and Analytics. Each get() resolves both providers and
 * hands the values to the static providesTokenisationWakeAndTapL4OnboardingPresenter, which calls
 * the module and throws if the result is null. Nothing is cached, so each call reaches the module
 * again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWakeAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory implements Factory<TokenisationWakeAndTapL4OnboardingPresenter> {
  /**
   * The module instance reused for every presenter this factory builds.
   */
  private final TokenisationModule module;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory(
      TokenisationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    // Only references are kept; the providers are first called from get().
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationWakeAndTapL4OnboardingPresenter get() {
    // The utils value is resolved before analytics, in the same order as the module method's
    // parameters.
    return providesTokenisationWakeAndTapL4OnboardingPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Same result as the constructor with these arguments.
   */
  public static TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory create(
      TokenisationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationWakeAndTapL4OnboardingPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  /**
   * Lets callers with both dependencies already resolved skip the providers. A null from the
   * module ends in a NullPointerException.
   */
  public static TokenisationWakeAndTapL4OnboardingPresenter providesTokenisationWakeAndTapL4OnboardingPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtils,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationWakeAndTapL4OnboardingPresenter(tokenisationUtils, analytics));
  }
}

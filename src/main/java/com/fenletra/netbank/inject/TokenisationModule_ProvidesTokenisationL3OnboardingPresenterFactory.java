/*
 * Supplies TokenisationL3OnboardingPresenter by passing a TokenisationUtilsInterface and an
 * Analytics, both fetched from Providers at each get(), to
 * TokenisationModule.providesTokenisationL3OnboardingPresenter. The constructor and create store
 * the module and Providers unchanged. The static helper performs the module call and fails with
 * NullPointerException if it returns null. Each get() repeats the whole path, with no caching
 * here.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationL3OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationL3OnboardingPresenterFactory implements Factory<TokenisationL3OnboardingPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationL3OnboardingPresenterFactory(
      TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationL3OnboardingPresenter get() {
    // Utils is resolved before analytics because Java evaluates arguments left to right; a
    // throwing utils Provider leaves analytics unrequested.
    return providesTokenisationL3OnboardingPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationL3OnboardingPresenterFactory create(
      TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationL3OnboardingPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already in hand.
   */
  public static TokenisationL3OnboardingPresenter providesTokenisationL3OnboardingPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtilsInterface,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesTokenisationL3OnboardingPresenter(tokenisationUtilsInterface, analytics));
  }
}

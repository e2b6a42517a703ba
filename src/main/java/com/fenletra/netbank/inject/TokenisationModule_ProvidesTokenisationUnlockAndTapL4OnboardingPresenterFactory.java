/*
 * Supplies TokenisationUnlockAndTapL4OnboardingPresenter objects to Dagger. The factory holds the
 * module and providers for TokenisationUtilsInterface and Analytics. Each get() resolves both
 * providers in that order and forwards the values to the static
 * providesTokenisationUnlockAndTapL4OnboardingPresenter, which calls the module and rejects a null
 * presenter. No presenter is stored, so every get() reaches the module again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationUnlockAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory implements Factory<TokenisationUnlockAndTapL4OnboardingPresenter> {
  /**
   * The shared module whose method creates each presenter.
   */
  private final TokenisationModule module;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory(
      TokenisationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    // Stored without validation; a null here only surfaces when get() runs.
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationUnlockAndTapL4OnboardingPresenter get() {
    // The utils provider is resolved before analytics, matching the module method's parameter
    // order.
    return providesTokenisationUnlockAndTapL4OnboardingPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical arguments.
   */
  public static TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory create(
      TokenisationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationUnlockAndTapL4OnboardingPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already resolved. A null from the
   * module is never passed on to the caller.
   */
  public static TokenisationUnlockAndTapL4OnboardingPresenter providesTokenisationUnlockAndTapL4OnboardingPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtils,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationUnlockAndTapL4OnboardingPresenter(tokenisationUtils, analytics));
  }
}

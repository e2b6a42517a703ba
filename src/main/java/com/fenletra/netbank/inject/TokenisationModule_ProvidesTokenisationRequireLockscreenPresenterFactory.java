/*
 * Supplies TokenisationRequireLockscreenPresenter by resolving a TokenisationUtilsInterface and an
 * Analytics from stored Providers on each get(). Both are passed via the static helper to
 * TokenisationModule.providesTokenisationRequireLockscreenPresenter. A null return from the module
 * method becomes a NullPointerException, so get() never yields null, and nothing is cached between
 * calls.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen.TokenisationRequireLockscreenPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationRequireLockscreenPresenterFactory implements Factory<TokenisationRequireLockscreenPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the module and Providers without checks; a null argument fails only later, inside
   * get().
   */
  public TokenisationModule_ProvidesTokenisationRequireLockscreenPresenterFactory(
      TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationRequireLockscreenPresenter get() {
    // Utils is fetched before analytics; if the utils Provider throws, analytics is not requested
    // and no presenter is built.
    return providesTokenisationRequireLockscreenPresenter(module, tokenisationUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, so wiring code can obtain the factory through a static
   * method.
   */
  public static TokenisationModule_ProvidesTokenisationRequireLockscreenPresenterFactory create(
      TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationRequireLockscreenPresenterFactory(module, tokenisationUtilsProvider, analyticsProvider);
  }

  public static TokenisationRequireLockscreenPresenter providesTokenisationRequireLockscreenPresenter(
      TokenisationModule instance, TokenisationUtilsInterface tokenisationUtilsInterface,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesTokenisationRequireLockscreenPresenter(tokenisationUtilsInterface, analytics));
  }
}

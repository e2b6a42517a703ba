/*
 * Supplies TokenisationDeleteCardConfirmPresenter instances to the dependency graph by delegating
 * to TokenisationModule.providesTokenisationDeleteCardConfirmPresenter. The constructor or create
 * stores the module and three Providers. On each get(), a TokenisationManager, a
 * TokenisedCardResourceProvider and an Analytics are resolved from those Providers and passed to
 * the static helper, which calls the module method and rejects a null result. No instance is
 * cached here, so repeated get() calls run the module method again each time.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardConfirmPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

public final class TokenisationModule_ProvidesTokenisationDeleteCardConfirmPresenterFactory implements Factory<TokenisationDeleteCardConfirmPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationDeleteCardConfirmPresenterFactory(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationDeleteCardConfirmPresenter get() {
    // The Provider arguments are resolved left to right before the module method runs; if any
    // Provider throws, the module method is never called.
    return providesTokenisationDeleteCardConfirmPresenter(module, tokenisationManagerProvider.get(), tokenisedCardResourceProvider.get(), analyticsProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationDeleteCardConfirmPresenterFactory create(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider, Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationDeleteCardConfirmPresenterFactory(module, tokenisationManagerProvider, tokenisedCardResourceProvider, analyticsProvider);
  }

  public static TokenisationDeleteCardConfirmPresenter providesTokenisationDeleteCardConfirmPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      TokenisedCardResourceProvider tokenisedCardResourceProvider, Analytics analytics) {
    // Preconditions.checkNotNull throws NullPointerException when the module method returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesTokenisationDeleteCardConfirmPresenter(tokenisationManager, tokenisedCardResourceProvider, analytics));
  }
}

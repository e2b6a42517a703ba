/*
 * Supplies TokenisationDeleteCardSelectionPresenter instances by delegating to
 * TokenisationModule.providesTokenisationDeleteCardPresenter, whose name differs from the type it
 * returns. The stored module and three Providers are read on every get(): a UiAuthTools, a
 * TokenisationManager and an Analytics are fetched and handed to the static helper. That helper
 * invokes the module method and rejects a null result. Nothing is cached in this class.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardSelectionPresenter;
import com.fenletra.netbank.utils.UiAuthTools;

public final class TokenisationModule_ProvidesTokenisationDeleteCardPresenterFactory implements Factory<TokenisationDeleteCardSelectionPresenter> {
  private final TokenisationModule module;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationDeleteCardPresenterFactory(TokenisationModule module,
      Provider<UiAuthTools> authToolsProvider, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationDeleteCardSelectionPresenter get() {
    // The three Provider calls run left to right, and each get() asks them again; whether that
    // yields new objects depends on how each Provider is scoped.
    return providesTokenisationDeleteCardPresenter(module, authToolsProvider.get(), tokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationDeleteCardPresenterFactory create(
      TokenisationModule module, Provider<UiAuthTools> authToolsProvider,
      Provider<TokenisationManager> tokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationDeleteCardPresenterFactory(module, authToolsProvider, tokenisationManagerProvider, analyticsProvider);
  }

  /**
   * Static, so code already holding resolved dependencies can build the presenter without a
   * factory instance; a null from the module method raises NullPointerException.
   */
  public static TokenisationDeleteCardSelectionPresenter providesTokenisationDeleteCardPresenter(
      TokenisationModule instance, UiAuthTools authTools, TokenisationManager tokenisationManager,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesTokenisationDeleteCardPresenter(authTools, tokenisationManager, analytics));
  }
}

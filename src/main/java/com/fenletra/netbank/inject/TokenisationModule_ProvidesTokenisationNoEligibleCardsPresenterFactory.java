/*
 * Supplies TokenisationNoEligibleCardsPresenter by resolving a TokenisationManager and an
 * Analytics from the stored Providers on each get(). Both are passed through the static helper to
 * TokenisationModule.providesTokenisationNoEligibleCardsPresenter. The helper rejects a null
 * result with NullPointerException; no presenter is kept here, so every get() runs the module
 * method again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationNoEligibleCardsPresenter;

public final class TokenisationModule_ProvidesTokenisationNoEligibleCardsPresenterFactory implements Factory<TokenisationNoEligibleCardsPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Arguments are stored as given, without null checks; a null Provider surfaces as
   * NullPointerException only when get() is called.
   */
  public TokenisationModule_ProvidesTokenisationNoEligibleCardsPresenterFactory(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationNoEligibleCardsPresenter get() {
    // Provider order follows the module method's parameters: the manager first, then analytics.
    return providesTokenisationNoEligibleCardsPresenter(module, tokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationNoEligibleCardsPresenterFactory create(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationNoEligibleCardsPresenterFactory(module, tokenisationManagerProvider, analyticsProvider);
  }

  public static TokenisationNoEligibleCardsPresenter providesTokenisationNoEligibleCardsPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager, Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesTokenisationNoEligibleCardsPresenter(tokenisationManager, analytics));
  }
}

/*
 * Supplies TokenisationSettingsPresenter objects to Dagger using the module plus providers for
 * TokenisationManager and Analytics. Each get() resolves both providers and passes their values
 * through the static providesTokenisationSettingsPresenter to the module, which must not return
 * null.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter;

public final class TokenisationModule_ProvidesTokenisationSettingsPresenterFactory implements Factory<TokenisationSettingsPresenter> {
  /**
   * The module instance reused for every presenter this factory returns.
   */
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public TokenisationModule_ProvidesTokenisationSettingsPresenterFactory(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationSettingsPresenter get() {
    // The manager is resolved before analytics. Neither value is kept, so each call gets whatever
    // the two providers return at that moment.
    return providesTokenisationSettingsPresenter(module, tokenisationManagerProvider.get(), analyticsProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationSettingsPresenterFactory create(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationSettingsPresenterFactory(module, tokenisationManagerProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already have both dependencies. A null presenter from the module
   * is turned into a NullPointerException.
   */
  public static TokenisationSettingsPresenter providesTokenisationSettingsPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationSettingsPresenter(tokenisationManager, analytics));
  }
}

package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSettingsPresenter;

/**
 * Supplies a TokenisationSettingsPresenter that needs only the manager and analytics.
 */
public final class TokenisationModule_ProvidesTokenisationSettingsPresenterFactory implements d_2<TokenisationSettingsPresenter> {
  private final TokenisationModule module;

  private final h_2<TokenisationManager> tokenisationManagerProvider;

  private final h_2<Analytics> analyticsProvider;

  /**
   * The providers are kept and are not called until get() runs.
   */
  public TokenisationModule_ProvidesTokenisationSettingsPresenterFactory(
      TokenisationModule module, h_2<TokenisationManager> tokenisationManagerProvider,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenisationSettingsPresenter get() {
    // Each call asks both providers again and gets a new presenter from the module. No instance is
    // kept between calls.
    return providesTokenisationSettingsPresenter(module, tokenisationManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Builds the same factory as the constructor does.
   */
  public static TokenisationModule_ProvidesTokenisationSettingsPresenterFactory create(
      TokenisationModule module, h_2<TokenisationManager> tokenisationManagerProvider,
      h_2<Analytics> analyticsProvider) {
    return new TokenisationModule_ProvidesTokenisationSettingsPresenterFactory(module, tokenisationManagerProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from instances the caller already holds, with no provider involved.
   */
  public static TokenisationSettingsPresenter providesTokenisationSettingsPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      Analytics analytics) {
    // g_2.f guards against a null result from the module
    return g_2.f(instance.providesTokenisationSettingsPresenter(tokenisationManager, analytics));
  }
}

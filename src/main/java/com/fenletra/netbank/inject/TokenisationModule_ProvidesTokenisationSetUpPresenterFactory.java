/*
 * Supplies TokenisationSetUpPresenter objects to Dagger from six inputs: the module plus providers
 * for UiAuthTools, TokenisationManager, Analytics, TokenisationUtilsInterface and
 * WalletsAndAccountDataProvider. The constructor or create keeps the module and the providers.
 * Each get() resolves every provider once and forwards the values to the static
 * providesTokenisationSetUpPresenter, which calls the module's method of the same name and throws
 * if it returns null. The factory holds no presenter itself, so repeated get() calls reach the
 * module each time.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationSetUpPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.utils.UiAuthTools;

public final class TokenisationModule_ProvidesTokenisationSetUpPresenterFactory implements Factory<TokenisationSetUpPresenter> {
  /**
   * The shared module instance that actually builds the presenter on every get() call.
   */
  private final TokenisationModule module;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  /**
   * Its resolved value is the last argument to the module method, where the parameter is also
   * named accountsAndWalletProvider.
   */
  private final Provider<WalletsAndAccountDataProvider> accountsAndWalletProvider;

  public TokenisationModule_ProvidesTokenisationSetUpPresenterFactory(TokenisationModule module,
      Provider<UiAuthTools> authToolsProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<WalletsAndAccountDataProvider> accountsAndWalletProvider) {
    // Only stores references; none of the providers is called until get().
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.accountsAndWalletProvider = accountsAndWalletProvider;
  }

  @Override
  public TokenisationSetUpPresenter get() {
    // The five providers are resolved in declaration order, so a provider that fails stops the
    // later ones from being asked at all.
    return providesTokenisationSetUpPresenter(module, authToolsProvider.get(), tokenisationManagerProvider.get(), analyticsProvider.get(), tokenisationUtilsProvider.get(), accountsAndWalletProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static TokenisationModule_ProvidesTokenisationSetUpPresenterFactory create(
      TokenisationModule module, Provider<UiAuthTools> authToolsProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<WalletsAndAccountDataProvider> accountsAndWalletProvider) {
    return new TokenisationModule_ProvidesTokenisationSetUpPresenterFactory(module, authToolsProvider, tokenisationManagerProvider, analyticsProvider, tokenisationUtilsProvider, accountsAndWalletProvider);
  }

  /**
   * Lets a caller holding resolved dependencies build the presenter directly. The argument order
   * must match the module method's parameter order, because several parameters could not be told
   * apart by position alone if their types were swapped.
   */
  public static TokenisationSetUpPresenter providesTokenisationSetUpPresenter(
      TokenisationModule instance, UiAuthTools authTools,
      TokenisationManager tokenisationManager, Analytics analytics,
      TokenisationUtilsInterface tokenisationUtils,
      WalletsAndAccountDataProvider accountsAndWalletProvider) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationSetUpPresenter(authTools, tokenisationManager, analytics, tokenisationUtils, accountsAndWalletProvider));
  }
}

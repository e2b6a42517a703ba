/*
 * Supplies TokenisationWalletPresenter objects to Dagger, the widest of these factories, with six
 * dependency providers beside the module. Every get() call resolves the providers for
 * TokenisationManager, TokenisedCardResourceProvider, TokenisationUtilsInterface, Analytics,
 * TokenisationAppCustomerVerificationListener and LeastCostRoutingFlag, in that order. It then
 * passes the values to the static providesTokenisationWalletPresenter, which calls the module and
 * rejects a null presenter. No values are stored between calls, so a flag or listener value can
 * differ from one get() to the next if its provider returns different objects.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWalletPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

public final class TokenisationModule_ProvidesTokenisationWalletPresenterFactory implements Factory<TokenisationWalletPresenter> {
  /**
   * The shared module whose method builds each wallet presenter.
   */
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  /**
   * The field is itself a Provider; its get() yields the TokenisedCardResourceProvider object
   * passed to the module as the second dependency.
   */
  private final Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The listener provider is kept under the name authenticationStateTrackerProvider, and its value
   * reaches the module as the authenticationStateTracker argument.
   */
  private final Provider<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider;

  /**
   * It is resolved last on each get(), so the module sees the flag's value at the time of that
   * call.
   */
  private final Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider;

  public TokenisationModule_ProvidesTokenisationWalletPresenterFactory(TokenisationModule module,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    // Assignments only, with no null checks; a missing provider fails when get() first
    // dereferences it.
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationStateTrackerProvider = authenticationStateTrackerProvider;
    this.leastCostRoutingFlagProvider = leastCostRoutingFlagProvider;
  }

  @Override
  public TokenisationWalletPresenter get() {
    // The six providers are called left to right. If one throws, the ones after it are not called
    // and no presenter is built.
    return providesTokenisationWalletPresenter(module, tokenisationManagerProvider.get(), tokenisedCardResourceProvider.get(), tokenisationUtilsProvider.get(), analyticsProvider.get(), authenticationStateTrackerProvider.get(), leastCostRoutingFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor; the argument order must match it exactly, because each
   * provider is bound to a position.
   */
  public static TokenisationModule_ProvidesTokenisationWalletPresenterFactory create(
      TokenisationModule module,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    return new TokenisationModule_ProvidesTokenisationWalletPresenterFactory(module, tokenisationManagerProvider, tokenisedCardResourceProvider, tokenisationUtilsProvider, analyticsProvider, authenticationStateTrackerProvider, leastCostRoutingFlagProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, without needing a factory
   * instance. The module's result is checked before it is returned, so callers never receive null.
   */
  public static TokenisationWalletPresenter providesTokenisationWalletPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      TokenisedCardResourceProvider tokenisedCardResourceProvider,
      TokenisationUtilsInterface tokenisationUtils, Analytics analytics,
      TokenisationAppCustomerVerificationListener authenticationStateTracker,
      LeastCostRoutingFlag leastCostRoutingFlag) {
    // g_2.f guards against a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationWalletPresenter(tokenisationManager, tokenisedCardResourceProvider, tokenisationUtils, analytics, authenticationStateTracker, leastCostRoutingFlag));
  }
}

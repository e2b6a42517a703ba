package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWalletPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

/**
 * Supplies a TokenisationWalletPresenter. This is the widest of these factories, with six
 * dependencies that include the least cost routing flag and the customer verification listener.
 */
public final class TokenisationModule_ProvidesTokenisationWalletPresenterFactory implements d_2<TokenisationWalletPresenter> {
  private final TokenisationModule module;

  private final h_2<TokenisationManager> tokenisationManagerProvider;

  private final h_2<TokenisedCardResourceProvider> tokenisedCardResourceProvider;

  private final h_2<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final h_2<Analytics> analyticsProvider;

  /**
   * The field is named as a state tracker but holds a provider of
   * TokenisationAppCustomerVerificationListener. That type is what the module method receives.
   */
  private final h_2<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider;

  private final h_2<LeastCostRoutingFlag> leastCostRoutingFlagProvider;

  /**
   * Only the six providers are stored, so no dependency is resolved while the factory is being
   * built.
   */
  public TokenisationModule_ProvidesTokenisationWalletPresenterFactory(TokenisationModule module,
      h_2<TokenisationManager> tokenisationManagerProvider,
      h_2<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider,
      h_2<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider,
      h_2<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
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
    // Each call asks all six providers again and gets a new presenter from the module. The order
    // of the arguments has to match the module's parameters exactly: manager, resource provider,
    // utils, analytics, verification listener, then the flag.
    return providesTokenisationWalletPresenter(module, tokenisationManagerProvider.get(), tokenisedCardResourceProvider.get(), tokenisationUtilsProvider.get(), analyticsProvider.get(), authenticationStateTrackerProvider.get(), leastCostRoutingFlagProvider.get());
  }

  /**
   * Builds the same factory as the constructor does, taking its parameters in the same order.
   */
  public static TokenisationModule_ProvidesTokenisationWalletPresenterFactory create(
      TokenisationModule module,
      h_2<TokenisationManager> tokenisationManagerProvider,
      h_2<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      h_2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      h_2<Analytics> analyticsProvider,
      h_2<TokenisationAppCustomerVerificationListener> authenticationStateTrackerProvider,
      h_2<LeastCostRoutingFlag> leastCostRoutingFlagProvider) {
    return new TokenisationModule_ProvidesTokenisationWalletPresenterFactory(module, tokenisationManagerProvider, tokenisedCardResourceProvider, tokenisationUtilsProvider, analyticsProvider, authenticationStateTrackerProvider, leastCostRoutingFlagProvider);
  }

  /**
   * Callers that already hold all six instances can build the presenter here without any provider.
   * The verification listener is passed through under the name authenticationStateTracker.
   */
  public static TokenisationWalletPresenter providesTokenisationWalletPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      TokenisedCardResourceProvider tokenisedCardResourceProvider,
      TokenisationUtilsInterface tokenisationUtils, Analytics analytics,
      TokenisationAppCustomerVerificationListener authenticationStateTracker,
      LeastCostRoutingFlag leastCostRoutingFlag) {
    // g_2.f guards against a null result from the module
    return g_2.f(instance.providesTokenisationWalletPresenter(tokenisationManager, tokenisedCardResourceProvider, tokenisationUtils, analytics, authenticationStateTracker, leastCostRoutingFlag));
  }
}

/*
 * Supplies TokenisationPaymentPresenter through
 * TokenisationModule.providesTokenisationPaymentPresenter. On each get(), it resolves a
 * TokenisationManager, a TokenisedCardResourceProvider, an Analytics and a
 * PaymentTransactionCompleteListener from its stored Providers, in that order. These go to the
 * static helper, which invokes the module method and throws NullPointerException on a null result.
 * No presenter is retained between calls.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationPaymentPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

public final class TokenisationModule_ProvidesTokenisationPaymentPresenterFactory implements Factory<TokenisationPaymentPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  /**
   * It is the Provider that yields the TokenisedCardResourceProvider, whose value reaches the
   * module method as resourceProvider.
   */
  private final Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The field name differs from its type: it holds a Provider<PaymentTransactionCompleteListener>,
   * and its value reaches the module method as the transactionCompleteListener argument.
   */
  private final Provider<PaymentTransactionCompleteListener> userDeviceEducationManagerProvider;

  public TokenisationModule_ProvidesTokenisationPaymentPresenterFactory(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentTransactionCompleteListener> userDeviceEducationManagerProvider) {
    this.module = module;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDeviceEducationManagerProvider = userDeviceEducationManagerProvider;
  }

  @Override
  public TokenisationPaymentPresenter get() {
    // The listener is resolved last, after analytics; if an earlier Provider throws, it is never
    // requested.
    return providesTokenisationPaymentPresenter(module, tokenisationManagerProvider.get(), tokenisedCardResourceProvider.get(), analyticsProvider.get(), userDeviceEducationManagerProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationPaymentPresenterFactory create(
      TokenisationModule module, Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaymentTransactionCompleteListener> userDeviceEducationManagerProvider) {
    return new TokenisationModule_ProvidesTokenisationPaymentPresenterFactory(module, tokenisationManagerProvider, tokenisedCardResourceProvider, analyticsProvider, userDeviceEducationManagerProvider);
  }

  /**
   * Parameters are renamed here (resourceProvider, transactionCompleteListener), but their
   * positions match the arguments in get() one to one.
   */
  public static TokenisationPaymentPresenter providesTokenisationPaymentPresenter(
      TokenisationModule instance, TokenisationManager tokenisationManager,
      TokenisedCardResourceProvider resourceProvider, Analytics analytics,
      PaymentTransactionCompleteListener transactionCompleteListener) {
    return Preconditions.checkNotNull(instance.providesTokenisationPaymentPresenter(tokenisationManager, resourceProvider, analytics, transactionCompleteListener));
  }
}

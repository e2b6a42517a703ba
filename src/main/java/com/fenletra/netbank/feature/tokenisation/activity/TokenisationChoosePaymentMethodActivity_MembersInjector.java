/*
 * Injects the presenter field of TokenisationChoosePaymentMethodActivity. create() builds an
 * injector around a presenter provider. injectMembers() gets a presenter from that provider and
 * passes it to the static setter.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationChoosePaymentMethodPresenter;

public final class TokenisationChoosePaymentMethodActivity_MembersInjector implements MembersInjector<TokenisationChoosePaymentMethodActivity> {
  /**
   * Queried on each injectMembers() call, not when the injector is built.
   */
  private final Provider<TokenisationChoosePaymentMethodPresenter> tokenisationChoosePaymentMethodPresenterProvider;

  public TokenisationChoosePaymentMethodActivity_MembersInjector(
      Provider<TokenisationChoosePaymentMethodPresenter> tokenisationChoosePaymentMethodPresenterProvider) {
    this.tokenisationChoosePaymentMethodPresenterProvider = tokenisationChoosePaymentMethodPresenterProvider;
  }

  public static MembersInjector<TokenisationChoosePaymentMethodActivity> create(
      Provider<TokenisationChoosePaymentMethodPresenter> tokenisationChoosePaymentMethodPresenterProvider) {
    return new TokenisationChoosePaymentMethodActivity_MembersInjector(tokenisationChoosePaymentMethodPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationChoosePaymentMethodActivity instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped.
    injectTokenisationChoosePaymentMethodPresenter(instance, tokenisationChoosePaymentMethodPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter fills.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationChoosePaymentMethodActivity.tokenisationChoosePaymentMethodPresenter")
  public static void injectTokenisationChoosePaymentMethodPresenter(
      TokenisationChoosePaymentMethodActivity instance,
      TokenisationChoosePaymentMethodPresenter tokenisationChoosePaymentMethodPresenter) {
    // Plain field write, so the field must not be private; null is stored as given.
    instance.tokenisationChoosePaymentMethodPresenter = tokenisationChoosePaymentMethodPresenter;
  }
}

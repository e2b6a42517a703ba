/*
 * Dagger member injector that sets the presenter field of a TokenisationPaymentActivity. On each
 * call, injectMembers takes a presenter from the held provider and hands it to the static helper,
 * which assigns the field directly. The helper can also be called alone with a presenter that is
 * already built.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationPaymentPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationPaymentActivity_MembersInjector implements MembersInjector<TokenisationPaymentActivity> {
  // Queried on every injectMembers call; whether activities share one presenter depends on how the
  // provider is scoped.
  private final Provider<TokenisationPaymentPresenter> tokenisationPaymentPresenterProvider;

  public TokenisationPaymentActivity_MembersInjector(
      Provider<TokenisationPaymentPresenter> tokenisationPaymentPresenterProvider) {
    this.tokenisationPaymentPresenterProvider = tokenisationPaymentPresenterProvider;
  }

  public static MembersInjector<TokenisationPaymentActivity> create(
      Provider<TokenisationPaymentPresenter> tokenisationPaymentPresenterProvider) {
    return new TokenisationPaymentActivity_MembersInjector(tokenisationPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationPaymentActivity instance) {
    injectTokenisationPaymentPresenter(instance, tokenisationPaymentPresenterProvider.get());
  }

  public static void injectTokenisationPaymentPresenter(
      TokenisationPaymentActivity instance,
      TokenisationPaymentPresenter tokenisationPaymentPresenter) {
    instance.tokenisationPaymentPresenter = tokenisationPaymentPresenter;
  }
}

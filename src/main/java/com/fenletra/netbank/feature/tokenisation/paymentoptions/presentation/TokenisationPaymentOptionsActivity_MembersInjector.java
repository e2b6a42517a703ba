/*
 * Fills the activity's paymentOptionsPresenter field with a presenter taken from the provider.
 * injectMembers fetches a presenter on each call and hands it to the static method, which writes
 * the field directly, so the field must be visible from this package.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class TokenisationPaymentOptionsActivity_MembersInjector implements MembersInjector<TokenisationPaymentOptionsActivity> {
  private final Provider<PaymentOptionsPresenter> paymentOptionsPresenterProvider;

  public TokenisationPaymentOptionsActivity_MembersInjector(
      Provider<PaymentOptionsPresenter> paymentOptionsPresenterProvider) {
    this.paymentOptionsPresenterProvider = paymentOptionsPresenterProvider;
  }

  public static MembersInjector<TokenisationPaymentOptionsActivity> create(
      Provider<PaymentOptionsPresenter> paymentOptionsPresenterProvider) {
    return new TokenisationPaymentOptionsActivity_MembersInjector(paymentOptionsPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationPaymentOptionsActivity instance) {
    injectPaymentOptionsPresenter(instance, paymentOptionsPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; assignment is direct, with no setter
   * involved.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation.TokenisationPaymentOptionsActivity.paymentOptionsPresenter")
  public static void injectPaymentOptionsPresenter(TokenisationPaymentOptionsActivity instance,
      PaymentOptionsPresenter paymentOptionsPresenter) {
    instance.paymentOptionsPresenter = paymentOptionsPresenter;
  }
}

/*
 * Dagger member injector that fills the presenter field of a TokenisationNoEligibleCardsActivity.
 * It holds the provider passed to the constructor or to create. Each injectMembers call asks that
 * provider for a presenter and hands it to the static helper, which writes the field directly. The
 * helper can also be called on its own with a presenter that is already built, skipping the
 * provider.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationNoEligibleCardsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenisationNoEligibleCardsActivity_MembersInjector implements MembersInjector<TokenisationNoEligibleCardsActivity> {
  // Asked once per injectMembers call, so whether several activities share one presenter depends
  // on how this provider is scoped.
  private final Provider<TokenisationNoEligibleCardsPresenter> tokenisationNoEligibleCardsPresenterProvider;

  public TokenisationNoEligibleCardsActivity_MembersInjector(
      Provider<TokenisationNoEligibleCardsPresenter> tokenisationNoEligibleCardsPresenterProvider) {
    this.tokenisationNoEligibleCardsPresenterProvider = tokenisationNoEligibleCardsPresenterProvider;
  }

  public static MembersInjector<TokenisationNoEligibleCardsActivity> create(
      Provider<TokenisationNoEligibleCardsPresenter> tokenisationNoEligibleCardsPresenterProvider) {
    return new TokenisationNoEligibleCardsActivity_MembersInjector(tokenisationNoEligibleCardsPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationNoEligibleCardsActivity instance) {
    injectTokenisationNoEligibleCardsPresenter(instance, tokenisationNoEligibleCardsPresenterProvider.get());
  }

  // Assigns the package-visible field directly; the annotation records which field this method
  // writes.
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationNoEligibleCardsActivity.tokenisationNoEligibleCardsPresenter")
  public static void injectTokenisationNoEligibleCardsPresenter(
      TokenisationNoEligibleCardsActivity instance,
      TokenisationNoEligibleCardsPresenter tokenisationNoEligibleCardsPresenter) {
    instance.tokenisationNoEligibleCardsPresenter = tokenisationNoEligibleCardsPresenter;
  }
}

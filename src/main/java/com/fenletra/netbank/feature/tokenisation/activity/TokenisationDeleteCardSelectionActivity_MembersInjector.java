/*
 * Supplies the selection activity's presenter field from a Dagger provider held since
 * construction. create is a static factory equal to the constructor. injectMembers fetches one
 * presenter per call and passes it to the static setter, which assigns the field directly. Whether
 * repeated calls yield the same instance depends on the provider's scope.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardSelectionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TokenisationDeleteCardSelectionActivity_MembersInjector implements MembersInjector<TokenisationDeleteCardSelectionActivity> {
  private final Provider<TokenisationDeleteCardSelectionPresenter> 
      tokenisationDeleteCardSelectionPresenterProvider;

  public TokenisationDeleteCardSelectionActivity_MembersInjector(
      Provider<TokenisationDeleteCardSelectionPresenter> tokenisationDeleteCardSelectionPresenterProvider) {
    this.tokenisationDeleteCardSelectionPresenterProvider = tokenisationDeleteCardSelectionPresenterProvider;
  }

  public static MembersInjector<TokenisationDeleteCardSelectionActivity> create(
      Provider<TokenisationDeleteCardSelectionPresenter> tokenisationDeleteCardSelectionPresenterProvider) {
    return new TokenisationDeleteCardSelectionActivity_MembersInjector(tokenisationDeleteCardSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationDeleteCardSelectionActivity instance) {
    // One provider.get() per injection; a second injection overwrites the field with whatever the
    // provider returns then.
    injectTokenisationDeleteCardSelectionPresenter(instance, tokenisationDeleteCardSelectionPresenterProvider.get());
  }

  /**
   * Direct field write is possible because the field is package-private and this class shares the
   * package; the annotation records the target field's full name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardSelectionActivity.tokenisationDeleteCardSelectionPresenter")
  public static void injectTokenisationDeleteCardSelectionPresenter(
      TokenisationDeleteCardSelectionActivity instance,
      TokenisationDeleteCardSelectionPresenter tokenisationDeleteCardSelectionPresenter) {
    instance.tokenisationDeleteCardSelectionPresenter = tokenisationDeleteCardSelectionPresenter;
  }
}

/*
 * Supplies TokenisationDeleteCardCompletedActivity with its presenter. injectMembers draws one
 * presenter from the stored Provider per call and passes it to the static setter, which writes the
 * activity's package-private field directly.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardCompletedPresenter;

public final class TokenisationDeleteCardCompletedActivity_MembersInjector implements MembersInjector<TokenisationDeleteCardCompletedActivity> {
  /**
   * Consulted once for each injectMembers call; whether the presenter is new or shared each time
   * depends on the provider's binding.
   */
  private final Provider<TokenisationDeleteCardCompletedPresenter> tokenisationDeleteCardCompletedPresenterProvider;

  public TokenisationDeleteCardCompletedActivity_MembersInjector(
      Provider<TokenisationDeleteCardCompletedPresenter> tokenisationDeleteCardCompletedPresenterProvider) {
    this.tokenisationDeleteCardCompletedPresenterProvider = tokenisationDeleteCardCompletedPresenterProvider;
  }

  public static MembersInjector<TokenisationDeleteCardCompletedActivity> create(
      Provider<TokenisationDeleteCardCompletedPresenter> tokenisationDeleteCardCompletedPresenterProvider) {
    return new TokenisationDeleteCardCompletedActivity_MembersInjector(tokenisationDeleteCardCompletedPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationDeleteCardCompletedActivity instance) {
    injectTokenisationDeleteCardCompletedPresenter(instance, tokenisationDeleteCardCompletedPresenterProvider.get());
  }

  /**
   * The annotation names the field being set, so the string must follow the field if it is renamed
   * or moved.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardCompletedActivity.tokenisationDeleteCardCompletedPresenter")
  public static void injectTokenisationDeleteCardCompletedPresenter(
      TokenisationDeleteCardCompletedActivity instance,
      TokenisationDeleteCardCompletedPresenter tokenisationDeleteCardCompletedPresenter) {
    // Direct write, so the activity field must stay non-private and in this package for this to
    // compile.
    instance.tokenisationDeleteCardCompletedPresenter = tokenisationDeleteCardCompletedPresenter;
  }
}

/*
 * Sets the presenter field of TokenisationCurrentCvmModeActivity from a Provider. injectMembers
 * fetches one presenter from the provider on each call and passes it to the static setter, which
 * assigns the activity's package-private field directly.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationCurrentCvmModePresenter;

public final class TokenisationCurrentCvmModeActivity_MembersInjector implements MembersInjector<TokenisationCurrentCvmModeActivity> {
  /**
   * Queried once per injectMembers call; whether that yields a fresh or a shared presenter depends
   * on the provider's binding.
   */
  private final Provider<TokenisationCurrentCvmModePresenter> tokenisationCurrentCvmModePresenterProvider;

  public TokenisationCurrentCvmModeActivity_MembersInjector(
      Provider<TokenisationCurrentCvmModePresenter> tokenisationCurrentCvmModePresenterProvider) {
    this.tokenisationCurrentCvmModePresenterProvider = tokenisationCurrentCvmModePresenterProvider;
  }

  public static MembersInjector<TokenisationCurrentCvmModeActivity> create(
      Provider<TokenisationCurrentCvmModePresenter> tokenisationCurrentCvmModePresenterProvider) {
    return new TokenisationCurrentCvmModeActivity_MembersInjector(tokenisationCurrentCvmModePresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationCurrentCvmModeActivity instance) {
    injectTokenisationCurrentCvmModePresenter(instance, tokenisationCurrentCvmModePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationCurrentCvmModeActivity.tokenisationCurrentCvmModePresenter")
  public static void injectTokenisationCurrentCvmModePresenter(
      TokenisationCurrentCvmModeActivity instance,
      TokenisationCurrentCvmModePresenter tokenisationCurrentCvmModePresenter) {
    // A plain field write, so the activity field must stay non-private and in this package for
    // this to compile.
    instance.tokenisationCurrentCvmModePresenter = tokenisationCurrentCvmModePresenter;
  }
}

/*
 * Dagger members injector that fills the presenter field of the wallet activity. injectMembers
 * asks the provider for a presenter on each call and passes it to the static setter, which writes
 * the field directly.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationWalletPresenter;

/**
 * A {@link MembersInjector} for {@link TokenisationWalletActivity}
 */
public final class TokenisationWalletActivity_MembersInjector implements MembersInjector<TokenisationWalletActivity> {
  /**
   * Supplies the presenter; whether each get returns a new or a shared instance depends on the
   * binding behind this provider.
   */
  private final Provider<TokenisationWalletPresenter> tokenisationWalletPresenterProvider;

  public TokenisationWalletActivity_MembersInjector(
      Provider<TokenisationWalletPresenter> tokenisationWalletPresenterProvider) {
    this.tokenisationWalletPresenterProvider = tokenisationWalletPresenterProvider;
  }

  public static MembersInjector<TokenisationWalletActivity> create(
      Provider<TokenisationWalletPresenter> tokenisationWalletPresenterProvider) {
    return new TokenisationWalletActivity_MembersInjector(tokenisationWalletPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationWalletActivity instance) {
    injectTokenisationWalletPresenter(instance, tokenisationWalletPresenterProvider.get());
  }

  /**
   * Injects the tokenisationWalletPresenter
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationWalletActivity.tokenisationWalletPresenter")
  public static void injectTokenisationWalletPresenter(TokenisationWalletActivity instance,
      TokenisationWalletPresenter tokenisationWalletPresenter) {
    // Writes the field directly, so the field must be visible within this package rather than
    // private.
    instance.tokenisationWalletPresenter = tokenisationWalletPresenter;
  }
}

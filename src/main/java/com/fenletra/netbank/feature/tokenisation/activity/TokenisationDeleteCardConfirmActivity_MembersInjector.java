/*
 * Fills the confirm activity's presenter field from a Dagger provider. The provider is kept from
 * the constructor or from create. Each injectMembers call asks the provider for a presenter once
 * and writes it straight into the field; the provider decides whether that presenter is new or
 * shared.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationDeleteCardConfirmPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TokenisationDeleteCardConfirmActivity_MembersInjector implements MembersInjector<TokenisationDeleteCardConfirmActivity> {
  private final Provider<TokenisationDeleteCardConfirmPresenter> 
      tokenisationDeleteCardConfirmPresenterProvider;

  public TokenisationDeleteCardConfirmActivity_MembersInjector(
      Provider<TokenisationDeleteCardConfirmPresenter> tokenisationDeleteCardConfirmPresenterProvider) {
    this.tokenisationDeleteCardConfirmPresenterProvider = tokenisationDeleteCardConfirmPresenterProvider;
  }

  public static MembersInjector<TokenisationDeleteCardConfirmActivity> create(
      Provider<TokenisationDeleteCardConfirmPresenter> tokenisationDeleteCardConfirmPresenterProvider) {
    return new TokenisationDeleteCardConfirmActivity_MembersInjector(tokenisationDeleteCardConfirmPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationDeleteCardConfirmActivity instance) {
    // get() is called on every injection, so injecting the same activity twice can assign a
    // different presenter, depending on the provider.
    injectTokenisationDeleteCardConfirmPresenter(instance, tokenisationDeleteCardConfirmPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the activity's
   * package. The annotation names the exact field being set.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.activity.TokenisationDeleteCardConfirmActivity.tokenisationDeleteCardConfirmPresenter")
  public static void injectTokenisationDeleteCardConfirmPresenter(
      TokenisationDeleteCardConfirmActivity instance,
      TokenisationDeleteCardConfirmPresenter tokenisationDeleteCardConfirmPresenter) {
    instance.tokenisationDeleteCardConfirmPresenter = tokenisationDeleteCardConfirmPresenter;
  }
}

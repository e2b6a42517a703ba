/*
 * Sets the activity's injected presenter field from a provider. create wraps the provider, and
 * injectMembers fetches a presenter and assigns it through the static helper, which can also be
 * called on its own.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class TokenisationLockScreenRemovedActivity_MembersInjector implements MembersInjector<TokenisationLockScreenRemovedActivity> {
  private final Provider<TokenisationLockScreenRemovedPresenter> tokenisationLockScreenRemovedPresenterProvider;

  public TokenisationLockScreenRemovedActivity_MembersInjector(
      Provider<TokenisationLockScreenRemovedPresenter> tokenisationLockScreenRemovedPresenterProvider) {
    this.tokenisationLockScreenRemovedPresenterProvider = tokenisationLockScreenRemovedPresenterProvider;
  }

  public static MembersInjector<TokenisationLockScreenRemovedActivity> create(
      Provider<TokenisationLockScreenRemovedPresenter> tokenisationLockScreenRemovedPresenterProvider) {
    return new TokenisationLockScreenRemovedActivity_MembersInjector(tokenisationLockScreenRemovedPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationLockScreenRemovedActivity instance) {
    // A presenter is fetched from the provider on every call, so whether instances are shared
    // depends on the provider.
    injectTokenisationLockScreenRemovedPresenter(instance, tokenisationLockScreenRemovedPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedActivity.tokenisationLockScreenRemovedPresenter")
  public static void injectTokenisationLockScreenRemovedPresenter(
      TokenisationLockScreenRemovedActivity instance,
      TokenisationLockScreenRemovedPresenter tokenisationLockScreenRemovedPresenter) {
    // The direct assignment works because the field is package-private and this class is in the
    // activity's package.
    instance.tokenisationLockScreenRemovedPresenter = tokenisationLockScreenRemovedPresenter;
  }
}

/*
 * Fills the activity's injected presenter field. The static create wraps a provider, and
 * injectMembers takes a presenter from the provider and hands it to the static helper, which can
 * also be used on its own.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class TokenisationRequireLockscreenActivity_MembersInjector implements MembersInjector<TokenisationRequireLockscreenActivity> {
  private final Provider<TokenisationRequireLockscreenPresenter> tokenisationRequireLockscreenPresenterProvider;

  public TokenisationRequireLockscreenActivity_MembersInjector(
      Provider<TokenisationRequireLockscreenPresenter> tokenisationRequireLockscreenPresenterProvider) {
    this.tokenisationRequireLockscreenPresenterProvider = tokenisationRequireLockscreenPresenterProvider;
  }

  public static MembersInjector<TokenisationRequireLockscreenActivity> create(
      Provider<TokenisationRequireLockscreenPresenter> tokenisationRequireLockscreenPresenterProvider) {
    return new TokenisationRequireLockscreenActivity_MembersInjector(tokenisationRequireLockscreenPresenterProvider);
  }

  @Override
  public void injectMembers(TokenisationRequireLockscreenActivity instance) {
    // A presenter is requested from the provider on each call, so whether instances are shared
    // depends on that provider.
    injectTokenisationRequireLockscreenPresenter(instance, tokenisationRequireLockscreenPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen.TokenisationRequireLockscreenActivity.tokenisationRequireLockscreenPresenter")
  public static void injectTokenisationRequireLockscreenPresenter(
      TokenisationRequireLockscreenActivity instance,
      TokenisationRequireLockscreenPresenter tokenisationRequireLockscreenPresenter) {
    // Plain assignment is possible because the field is package-private and this class is in the
    // same package.
    instance.tokenisationRequireLockscreenPresenter = tokenisationRequireLockscreenPresenter;
  }
}

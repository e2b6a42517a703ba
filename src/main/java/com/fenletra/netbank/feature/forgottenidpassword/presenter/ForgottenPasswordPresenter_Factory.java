/*
 * Builds ForgottenPasswordPresenter instances for Dagger. The factory holds a provider for the
 * ForgottenPasswordManager, and each get() pulls a manager from it and hands it to newInstance,
 * which calls the presenter constructor.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.ForgottenPasswordManager;

public final class ForgottenPasswordPresenter_Factory implements Factory<ForgottenPasswordPresenter> {
  private final Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider;

  public ForgottenPasswordPresenter_Factory(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    this.forgottenPasswordManagerProvider = forgottenPasswordManagerProvider;
  }

  @Override
  public ForgottenPasswordPresenter get() {
    // A new presenter is made on every call, so whether presenters share one manager depends only
    // on the provider passed in.
    return newInstance(forgottenPasswordManagerProvider.get());
  }

  public static ForgottenPasswordPresenter_Factory create(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    return new ForgottenPasswordPresenter_Factory(forgottenPasswordManagerProvider);
  }

  public static ForgottenPasswordPresenter newInstance(
      ForgottenPasswordManager forgottenPasswordManager) {
    return new ForgottenPasswordPresenter(forgottenPasswordManager);
  }
}

/*
 * Creates NewPasswordPresenter objects for Dagger from a ForgottenPasswordManager provider; get()
 * asks the provider for a manager on each call and passes it to newInstance, so this factory never
 * caches a presenter.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.ForgottenPasswordManager;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider;

  public NewPasswordPresenter_Factory(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    this.forgottenPasswordManagerProvider = forgottenPasswordManagerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    return newInstance(forgottenPasswordManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but gives callers a static entry point that takes only
   * the provider.
   */
  public static NewPasswordPresenter_Factory create(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    return new NewPasswordPresenter_Factory(forgottenPasswordManagerProvider);
  }

  public static NewPasswordPresenter newInstance(
      ForgottenPasswordManager forgottenPasswordManager) {
    return new NewPasswordPresenter(forgottenPasswordManager);
  }
}

/*
 * Supplies NetCodePresenter objects to Dagger by pairing a stored ForgottenPasswordManager
 * provider with the presenter constructor; create wraps a provider in the factory, and get()
 * resolves the manager and then calls newInstance.
 */
package com.fenletra.netbank.feature.forgottenidpassword.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.ForgottenPasswordManager;

public final class NetCodePresenter_Factory implements Factory<NetCodePresenter> {
  private final Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider;

  public NetCodePresenter_Factory(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    this.forgottenPasswordManagerProvider = forgottenPasswordManagerProvider;
  }

  @Override
  public NetCodePresenter get() {
    return newInstance(forgottenPasswordManagerProvider.get());
  }

  public static NetCodePresenter_Factory create(
      Provider<ForgottenPasswordManager> forgottenPasswordManagerProvider) {
    return new NetCodePresenter_Factory(forgottenPasswordManagerProvider);
  }

  /**
   * Static, so a component can build the presenter straight from an already-resolved manager
   * without holding a factory object.
   */
  public static NetCodePresenter newInstance(ForgottenPasswordManager forgottenPasswordManager) {
    return new NetCodePresenter(forgottenPasswordManager);
  }
}

/*
 * Builds LoginResultSwitchHandler, whose only dependency is DataStorage. get() resolves storage
 * from the provider and forwards it through newInstance to the constructor.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class LoginResultSwitchHandler_Factory implements Factory<LoginResultSwitchHandler> {
  private final Provider<DataStorage> storageProvider;

  public LoginResultSwitchHandler_Factory(Provider<DataStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginResultSwitchHandler get() {
    return newInstance(storageProvider.get());
  }

  public static LoginResultSwitchHandler_Factory create(Provider<DataStorage> storageProvider) {
    return new LoginResultSwitchHandler_Factory(storageProvider);
  }

  /**
   * Static construction path used by get(). It can also be called directly with a storage instance
   * when no provider is involved.
   */
  public static LoginResultSwitchHandler newInstance(DataStorage storage) {
    return new LoginResultSwitchHandler(storage);
  }
}

/*
 * Factory that returns the constant key-set entry for the warning view model, shared as one lazily
 * created instance.
 */
package com.fenletra.businesscashflow.ui.settings;

import dagger.internal.Factory;

public final class BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call; it is created when the holder class is first
   * initialised.
   */
  public static BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module's method, so changing the module's return value changes what every
    // get() returns.
    return BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the key-set entry for DebitMastercardDefaultAddressViewModel as a Dagger factory by
 * delegating to KeyModule.provide, so get() yields a boxed true.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;

public final class DebitMastercardDefaultAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebitMastercardDefaultAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebitMastercardDefaultAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so every call returns the same
   * stateless instance.
   */
  private static final class InstanceHolder {
    static final DebitMastercardDefaultAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitMastercardDefaultAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

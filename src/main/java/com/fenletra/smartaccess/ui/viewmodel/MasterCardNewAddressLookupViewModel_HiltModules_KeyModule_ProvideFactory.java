/*
 * Serves the key-set entry for MasterCardNewAddressLookupViewModel as a Dagger factory by
 * delegating to KeyModule.provide, so get() yields a boxed true.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;

public final class MasterCardNewAddressLookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MasterCardNewAddressLookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MasterCardNewAddressLookupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so all calls share one instance.
   */
  private static final class InstanceHolder {
    static final MasterCardNewAddressLookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterCardNewAddressLookupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the Boolean contributed by KeyModule: get and provide both delegate to
 * KeyModule.provide, which returns true. create returns one shared instance, built when the nested
 * InstanceHolder class is first loaded, which happens on the first create call.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry;

import dagger.internal.Factory;

public final class AddressManualEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressManualEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressManualEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressManualEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressManualEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

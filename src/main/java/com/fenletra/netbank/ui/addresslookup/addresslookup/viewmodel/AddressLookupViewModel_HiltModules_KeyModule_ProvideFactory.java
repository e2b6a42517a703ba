/*
 * Dagger factory for the Boolean that KeyModule contributes: get and provide both delegate to
 * KeyModule.provide, which returns true. create hands out one shared instance, built when the
 * nested InstanceHolder class is first loaded on the first create call.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

import dagger.internal.Factory;

public final class AddressLookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressLookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressLookupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddressLookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressLookupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

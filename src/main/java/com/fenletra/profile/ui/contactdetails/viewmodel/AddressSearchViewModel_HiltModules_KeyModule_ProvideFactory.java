/*
 * Supplies KeyModule's boolean as a Dagger factory. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

import dagger.internal.Factory;

public final class AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's boolean as a Dagger factory. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

import dagger.internal.Factory;

public final class HomeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final HomeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

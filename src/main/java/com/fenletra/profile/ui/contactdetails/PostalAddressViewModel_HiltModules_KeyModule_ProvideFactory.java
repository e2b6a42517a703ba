/*
 * Wraps PostalAddressViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. Since that
 * method returns true, get() yields Boolean.TRUE every time.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

public final class PostalAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostalAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostalAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final PostalAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostalAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

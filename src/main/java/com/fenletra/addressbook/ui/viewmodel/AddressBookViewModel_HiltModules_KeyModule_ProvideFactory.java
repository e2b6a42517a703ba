/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get and provide both return its value, true,
 * and create always returns the same shared instance.
 */
package com.fenletra.addressbook.ui.viewmodel;

import dagger.internal.Factory;

public final class AddressBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressBookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final AddressBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, shared through one stateless instance.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel;

import dagger.internal.Factory;

public final class AddNewPayIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewPayIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewPayIdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when the JVM first initializes this class, on the first
   * create call. Class initialization runs it only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final AddNewPayIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewPayIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

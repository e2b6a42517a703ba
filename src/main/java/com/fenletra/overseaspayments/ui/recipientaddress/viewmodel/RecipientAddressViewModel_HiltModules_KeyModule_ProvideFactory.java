/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean: get boxes the true value that the
 * static provide forwards from the module. The factory holds no state, so create returns one
 * shared instance, built lazily by the InstanceHolder class.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

import dagger.internal.Factory;

public final class RecipientAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipientAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipientAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipientAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for the error view model. Both get() and provide() delegate to the
 * key module, which returns true.
 */
package com.fenletra.customercrs.ui.error.viewmodel;

import dagger.internal.Factory;

public final class CustomerCRSErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerCRSErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerCRSErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final CustomerCRSErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCRSErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

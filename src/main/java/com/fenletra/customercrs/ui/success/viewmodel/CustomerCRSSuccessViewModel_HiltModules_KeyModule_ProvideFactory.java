/*
 * Supplies the key-set entry for the success view model. Both get() and provide() delegate to the
 * key module, which returns true.
 */
package com.fenletra.customercrs.ui.success.viewmodel;

import dagger.internal.Factory;

public final class CustomerCRSSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerCRSSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerCRSSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final CustomerCRSSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCRSSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

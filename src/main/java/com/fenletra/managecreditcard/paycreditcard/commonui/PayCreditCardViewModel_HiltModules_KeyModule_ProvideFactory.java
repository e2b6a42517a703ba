/*
 * Exposes PayCreditCardViewModel's KeyModule.provide as a Dagger Factory<Boolean>, so its key-set
 * entry can be obtained through a provider. Both get and provide return true.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui;

import dagger.internal.Factory;

public final class PayCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayCreditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance lazily, and every call returns that
    // one object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayCreditCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayCreditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayCreditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

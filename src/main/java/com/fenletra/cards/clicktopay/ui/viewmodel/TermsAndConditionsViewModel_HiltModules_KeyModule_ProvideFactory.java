/*
 * Supplies the KeyModule key-set entry as a Dagger Factory of Boolean; get boxes the result of
 * KeyModule.provide, which is always true.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized once on first use, so all create calls return one shared
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndConditionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

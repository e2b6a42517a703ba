/*
 * Supplies the Boolean key-set entry for RepaymentSelectorViewModel through Dagger's Factory
 * interface, using one shared factory held in a lazily loaded holder class.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

import dagger.internal.Factory;

public final class RepaymentSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepaymentSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, so get always returns true, boxed to Boolean.
    return RepaymentSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RepaymentSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean key-set entry for the eligibility rules info view model by delegating to
 * the key module's provide method, using one shared stateless factory instance.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class EligibilityRulesInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EligibilityRulesInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EligibilityRulesInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EligibilityRulesInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create runs, and JVM class initialization makes
   * sure it is created only once.
   */
  private static final class InstanceHolder {
    static final EligibilityRulesInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EligibilityRulesInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

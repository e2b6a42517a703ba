/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * kept in a nested holder class so that it is built on first use. get delegates to the static
 * provide, which returns KeyModule's constant.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

import dagger.internal.Factory;

public final class SpendingInsightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendingInsightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendingInsightViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpendingInsightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingInsightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the settlement education view model's key-set value, the constant true from
 * KeyModule.provide(), which get() boxes into a Boolean. The factory has no state, so create()
 * always returns the one lazily built shared instance.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubSettlementEducationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubSettlementEducationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestingHubSettlementEducationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubSettlementEducationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

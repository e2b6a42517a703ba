/*
 * Delivers the IA portfolio view model's key-set entry, which is the constant true from
 * KeyModule.provide(), boxed by get(). With no state to hold, create() returns one instance shared
 * by all callers.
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
public final class InvestingHubPortfolioIAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubPortfolioIAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubPortfolioIAViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and once, when create() first loads InstanceHolder.
     */
    static final InvestingHubPortfolioIAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubPortfolioIAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Yields the portfolio view model's key-set value, the constant true from KeyModule.provide(),
 * boxed into a Boolean by get(). Because the factory has no fields, create() returns the single
 * shared instance.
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
public final class InvestingHubPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubPortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubPortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call, when InstanceHolder is first loaded.
     */
    static final InvestingHubPortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

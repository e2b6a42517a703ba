/*
 * Supplies the key-set entry for KeyModule as a stateless singleton. The holder class builds it
 * lazily on the first create(), and get() boxes the constant that KeyModule.provide() returns.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup;

import dagger.internal.Factory;

public final class AgeGroupInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgeGroupInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgeGroupInsightDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is first loaded when create() reads this field, so the instance is built
     * once, on first use.
     */
    static final AgeGroupInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgeGroupInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

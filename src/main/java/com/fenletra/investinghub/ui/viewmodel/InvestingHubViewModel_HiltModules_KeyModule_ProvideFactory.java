/*
 * Wraps InvestingHubViewModel_HiltModules.KeyModule.provide() in one shared Factory, and get()
 * boxes that method's boolean result.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder idiom builds the instance on the first create() call, and JVM class initialisation
   * makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final InvestingHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

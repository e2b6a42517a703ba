/*
 * Stateless Dagger factory for KeyModule's key-set entry. The lazy holder creates its single
 * instance on the first create(), and get() returns the boxed result of KeyModule.provide().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei;

import dagger.internal.Factory;

public final class LocalInsightLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalInsightLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalInsightLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LocalInsightLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalInsightLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key-set entry of the results view model; get boxes the constant returned
 * by KeyModule.provide.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class HomeBuyingPropertyInsightsResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeBuyingPropertyInsightsResultsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance is created lazily on first use through
    // the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeBuyingPropertyInsightsResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeBuyingPropertyInsightsResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBuyingPropertyInsightsResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

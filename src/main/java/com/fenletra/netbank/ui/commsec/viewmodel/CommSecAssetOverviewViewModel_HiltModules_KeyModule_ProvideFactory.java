/*
 * Supplies the value true for the key-set entry through one shared, stateless factory instance
 * that is built on first use.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecAssetOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecAssetOverviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecAssetOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder delays creating the single instance until create first runs, and JVM class
     * initialization creates it exactly once.
     */
    static final CommSecAssetOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecAssetOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

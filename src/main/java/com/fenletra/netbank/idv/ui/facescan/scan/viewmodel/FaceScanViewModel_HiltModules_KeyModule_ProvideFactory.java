/*
 * Supplies the KeyModule marker value as a Factory<Boolean>: get() and provide() both delegate to
 * KeyModule.provide(), which returns true, and create() returns one shared instance held in a
 * lazily loaded nested holder class.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel;

import dagger.internal.Factory;

public final class FaceScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaceScanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FaceScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

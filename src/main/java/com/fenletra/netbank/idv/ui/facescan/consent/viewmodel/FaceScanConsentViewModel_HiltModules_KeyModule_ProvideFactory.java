/*
 * Supplies the constant true that marks FaceScanConsentViewModel in Hilt's key set, always through
 * one shared factory instance.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

import dagger.internal.Factory;

public final class FaceScanConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceScanConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaceScanConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and JVM class initialisation
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    static final FaceScanConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceScanConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

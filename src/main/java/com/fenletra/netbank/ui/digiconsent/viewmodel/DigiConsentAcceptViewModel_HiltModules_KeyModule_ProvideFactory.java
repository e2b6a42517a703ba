/*
 * Supplies the Boolean marker for the KeyModule binding by delegating to KeyModule.provide(),
 * which always returns true. The factory has no fields, so create() hands out one shared instance
 * that InstanceHolder creates lazily on first use.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

import dagger.internal.Factory;

public final class DigiConsentAcceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigiConsentAcceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigiConsentAcceptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigiConsentAcceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigiConsentAcceptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

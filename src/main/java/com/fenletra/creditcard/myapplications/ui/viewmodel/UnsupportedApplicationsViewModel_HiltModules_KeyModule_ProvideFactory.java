/*
 * Hands the KeyModule marker value to Dagger through one lazily created shared factory that
 * delegates to KeyModule.provide.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

import dagger.internal.Factory;

public final class UnsupportedApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static UnsupportedApplicationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created once, on first access to the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnsupportedApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UnsupportedApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsupportedApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

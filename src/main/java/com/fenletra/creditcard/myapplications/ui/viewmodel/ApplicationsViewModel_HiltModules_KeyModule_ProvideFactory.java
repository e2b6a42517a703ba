/*
 * Hands the KeyModule marker value to Dagger through one shared factory instance that delegates to
 * KeyModule.provide.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

import dagger.internal.Factory;

public final class ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into the Boolean that Factory requires.
    return provide();
  }

  public static ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds INSTANCE on first use, and JVM class initialization ensures it is
    // built only once, so every caller gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

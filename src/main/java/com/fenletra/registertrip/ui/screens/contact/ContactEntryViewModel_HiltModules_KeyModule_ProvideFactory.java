/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get returns the boxed result, which is
 * always true. create returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first use.
 */
package com.fenletra.registertrip.ui.screens.contact;

import dagger.internal.Factory;

public final class ContactEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContactEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get() and provide() both return
 * KeyModule's value, true. create always returns one shared instance held in InstanceHolder, which
 * is built when that holder class is first loaded.
 */
package com.fenletra.partnerships.ui.viewmodel.accountmanagement;

import dagger.internal.Factory;

public final class ExternalPartyAccountManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalPartyAccountManagementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalPartyAccountManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExternalPartyAccountManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalPartyAccountManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

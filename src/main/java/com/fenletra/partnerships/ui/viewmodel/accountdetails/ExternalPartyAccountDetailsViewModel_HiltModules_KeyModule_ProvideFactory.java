/*
 * Supplies KeyModule's true marker as a Dagger Factory. create returns one shared instance, and
 * get delegates to KeyModule.provide.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails;

import dagger.internal.Factory;

public final class ExternalPartyAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalPartyAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalPartyAccountDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first touches it.
   */
  private static final class InstanceHolder {
    static final ExternalPartyAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalPartyAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

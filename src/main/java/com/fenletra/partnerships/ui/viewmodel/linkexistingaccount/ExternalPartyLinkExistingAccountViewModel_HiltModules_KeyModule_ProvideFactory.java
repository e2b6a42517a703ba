/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean, so get() and provide() both yield true.
 * create returns the single instance in InstanceHolder. That instance is created when the holder
 * class first loads, so no factory state is kept beyond it.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

import dagger.internal.Factory;

public final class ExternalPartyLinkExistingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalPartyLinkExistingAccountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalPartyLinkExistingAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExternalPartyLinkExistingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalPartyLinkExistingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

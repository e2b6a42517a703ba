/*
 * Dagger factory for a Boolean value: get() and the static provide() both return what
 * EmailAddressViewModel_HiltModules.KeyModule.provide() gives, and create() always hands back the
 * single shared instance that InstanceHolder builds on first use.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

public final class EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

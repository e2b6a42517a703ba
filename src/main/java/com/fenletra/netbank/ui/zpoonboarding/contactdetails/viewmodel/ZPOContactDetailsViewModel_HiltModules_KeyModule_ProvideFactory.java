/*
 * Supplies the key-set marker for ZPOContactDetailsViewModel by delegating to KeyModule.provide().
 * create() always returns one shared instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

import dagger.internal.Factory;

public final class ZPOContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises once, on first use, so repeated calls get the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents KeyModule.provide as a Factory of Boolean. create always returns one shared instance,
 * created lazily through the nested holder class. get boxes the constant true that provide
 * returns.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

import dagger.internal.Factory;

public final class ZPOProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOProfileSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

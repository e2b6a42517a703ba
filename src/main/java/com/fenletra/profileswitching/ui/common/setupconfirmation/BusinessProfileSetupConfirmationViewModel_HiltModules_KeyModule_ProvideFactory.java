/*
 * Exposes KeyModule.provide as a Factory of Boolean whose get always yields true. create returns
 * one shared instance, held in a nested class so that it is built on first use.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation;

import dagger.internal.Factory;

public final class BusinessProfileSetupConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessProfileSetupConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessProfileSetupConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessProfileSetupConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessProfileSetupConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

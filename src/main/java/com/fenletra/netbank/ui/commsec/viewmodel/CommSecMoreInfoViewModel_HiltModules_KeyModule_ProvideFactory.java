/*
 * Supplies the marker value for the view model's key-set entry by forwarding to KeyModule.provide.
 * create always returns one shared instance from a lazily loaded holder class, and get boxes the
 * boolean.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecMoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

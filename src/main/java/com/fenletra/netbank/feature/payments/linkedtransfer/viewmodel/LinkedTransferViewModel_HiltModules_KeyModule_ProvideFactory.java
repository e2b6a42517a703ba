/*
 * Exposes KeyModule's boolean as a Dagger Factory: get and provide both delegate to
 * KeyModule.provide. create returns one shared instance, since the factory keeps no state.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel;

import dagger.internal.Factory;

public final class LinkedTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkedTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkedTransferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the instance is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final LinkedTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

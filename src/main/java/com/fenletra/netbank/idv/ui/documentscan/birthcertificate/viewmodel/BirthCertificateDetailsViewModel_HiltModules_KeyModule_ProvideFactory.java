/*
 * Wraps the KeyModule marker in the Factory interface. create returns one shared instance that the
 * holder class builds lazily. get and the static provide both call KeyModule.provide, so every
 * call returns true.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel;

import dagger.internal.Factory;

public final class BirthCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BirthCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BirthCertificateDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when create first touches this nested class, and class initialisation
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final BirthCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthCertificateDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

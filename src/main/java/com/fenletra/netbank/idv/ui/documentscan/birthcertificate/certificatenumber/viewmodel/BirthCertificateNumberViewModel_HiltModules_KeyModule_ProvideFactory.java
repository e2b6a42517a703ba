/*
 * Exposes the KeyModule marker as a Factory of Boolean. create hands out one shared instance that
 * the holder class builds on first use. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

import dagger.internal.Factory;

public final class BirthCertificateNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BirthCertificateNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BirthCertificateNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this nested class, and the JVM's class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final BirthCertificateNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthCertificateNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true key-set entry for QrScannerViewModel. create() always returns one
 * shared instance, which the nested holder class builds on first use, and each get() forwards to
 * KeyModule.provide().
 */
package com.fenletra.hamlet.ui.viewmodel;

import dagger.internal.Factory;

public final class QrScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrScannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QrScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

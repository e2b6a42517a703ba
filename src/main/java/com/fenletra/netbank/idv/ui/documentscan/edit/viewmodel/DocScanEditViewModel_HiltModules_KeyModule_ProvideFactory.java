/*
 * Wraps KeyModule's marker in a Dagger factory. create() always hands out one shared instance, and
 * get() boxes the constant true returned by provide().
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel;

import dagger.internal.Factory;

public final class DocScanEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocScanEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocScanEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only when the holder class is first touched through create().
   */
  private static final class InstanceHolder {
    static final DocScanEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocScanEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set marker as a Dagger factory. create() always returns one shared
 * instance. get() boxes the constant true that provide() forwards from KeyModule.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

import dagger.internal.Factory;

public final class DocumentScanCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentScanCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentScanCompleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is not initialised until create() first reads INSTANCE, so the single
   * instance is built lazily.
   */
  private static final class InstanceHolder {
    static final DocumentScanCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScanCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

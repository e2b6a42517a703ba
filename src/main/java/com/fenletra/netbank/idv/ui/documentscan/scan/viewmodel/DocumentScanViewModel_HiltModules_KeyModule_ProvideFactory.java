/*
 * Supplies the constant true that marks DocumentScanViewModel in Hilt's key set, and always hands
 * out one shared factory instance.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

import dagger.internal.Factory;

public final class DocumentScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentScanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder, and JVM class initialisation makes
   * that happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final DocumentScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule marker through the Factory interface. create returns one shared instance,
 * built by the holder class on first access. get and the static provide both delegate to
 * KeyModule.provide, so the result is always true.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel;

import dagger.internal.Factory;

public final class DocumentBackPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentBackPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentBackPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder is a nested class, INSTANCE is created only when create first touches it,
   * and the JVM's class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final DocumentBackPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentBackPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

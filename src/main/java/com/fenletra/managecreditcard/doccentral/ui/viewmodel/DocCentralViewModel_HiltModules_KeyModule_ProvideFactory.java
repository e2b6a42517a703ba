/*
 * Supplies the constant true that KeyModule adds to the view model key set. The factory is
 * stateless, so one shared instance serves every caller.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel;

import dagger.internal.Factory;

public final class DocCentralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocCentralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocCentralViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Delays creating the single instance until create() first reads it. JVM class initialization
   * ensures it is created only once.
   */
  private static final class InstanceHolder {
    static final DocCentralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocCentralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

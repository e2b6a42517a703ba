/*
 * Pairs the lazy map key name of the key-set entry with a static field that keeps the view model
 * type referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

public final class CheckpointStepTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CheckpointStepTwoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel.CheckpointStepTwoViewModel";
}

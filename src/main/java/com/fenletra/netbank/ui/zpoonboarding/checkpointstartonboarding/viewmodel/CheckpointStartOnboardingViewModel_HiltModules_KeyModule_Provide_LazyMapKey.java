/*
 * Records the class name used as the LazyClassKey of KeyModule.provide, and keepFieldType keeps a
 * typed reference to it.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel;

public final class CheckpointStartOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel.CheckpointStartOnboardingViewModel";

  static CheckpointStartOnboardingViewModel keepFieldType;
}

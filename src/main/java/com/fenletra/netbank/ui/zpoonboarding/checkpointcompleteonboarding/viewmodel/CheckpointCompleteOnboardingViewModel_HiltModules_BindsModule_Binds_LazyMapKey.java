/*
 * Records the class name used as the LazyClassKey of BindsModule.binds, and keepFieldType keeps a
 * typed reference to that class.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel;

public final class CheckpointCompleteOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel.CheckpointCompleteOnboardingViewModel";

  static CheckpointCompleteOnboardingViewModel keepFieldType;
}

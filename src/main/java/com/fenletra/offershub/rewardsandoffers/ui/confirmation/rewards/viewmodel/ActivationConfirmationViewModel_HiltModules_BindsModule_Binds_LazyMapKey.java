/*
 * Holds the view model's fully qualified class name, the string key for BindsModule's binds entry
 * in the lazily class-keyed map.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

public final class ActivationConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel.ActivationConfirmationViewModel";

  static ActivationConfirmationViewModel keepFieldType;
}

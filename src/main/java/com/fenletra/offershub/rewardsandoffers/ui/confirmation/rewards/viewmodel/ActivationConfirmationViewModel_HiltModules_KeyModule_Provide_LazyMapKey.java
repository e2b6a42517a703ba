/*
 * Holds the view model's fully qualified class name, the string key for KeyModule's provide entry
 * in the key-set map.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

public final class ActivationConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel.ActivationConfirmationViewModel";

  static ActivationConfirmationViewModel keepFieldType;
}

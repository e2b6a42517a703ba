/*
 * Supplies BindsModule's map key as a class-name string, which must stay equal to
 * RewardsDetailsViewModel's fully qualified name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

public final class RewardsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static RewardsDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel.RewardsDetailsViewModel";
}

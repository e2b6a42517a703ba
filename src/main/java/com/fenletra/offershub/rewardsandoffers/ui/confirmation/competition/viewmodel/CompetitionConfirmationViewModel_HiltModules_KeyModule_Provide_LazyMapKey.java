/*
 * Holds the class name that keys KeyModule's entry; it must match both the ViewModel's real name
 * and BindsModule's key.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

public final class CompetitionConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel.CompetitionConfirmationViewModel";

  @SuppressWarnings("unused")
  static CompetitionConfirmationViewModel keepFieldType;
}

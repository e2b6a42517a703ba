/*
 * Holds the fully qualified class name that serves as BindsModule's lazy map key; it must equal
 * the ViewModel's real class name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel;

public final class CompetitionConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel.CompetitionConfirmationViewModel";

  @SuppressWarnings("unused")
  static CompetitionConfirmationViewModel keepFieldType;
}

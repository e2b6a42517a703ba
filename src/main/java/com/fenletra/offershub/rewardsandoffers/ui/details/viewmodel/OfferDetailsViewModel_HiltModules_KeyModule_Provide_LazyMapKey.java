/*
 * Supplies KeyModule's map key as a class-name string, which must equal OfferDetailsViewModel's
 * fully qualified name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

public final class OfferDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static OfferDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel.OfferDetailsViewModel";
}

/*
 * Holds the fully qualified name of OffersByBrandsViewModel as the string form of the LazyClassKey
 * on BindsModule.binds. The keepFieldType field is never assigned and only names the type.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

public final class OffersByBrandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsViewModel";

  static OffersByBrandsViewModel keepFieldType;
}

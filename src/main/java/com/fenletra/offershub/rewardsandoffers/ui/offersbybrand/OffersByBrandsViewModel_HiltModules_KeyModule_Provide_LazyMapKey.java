/*
 * Holds the same fully qualified view-model name for the key on KeyModule.provide. It matches the
 * string in the BindsModule key class, so both map entries share one key.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

public final class OffersByBrandsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsViewModel";

  static OffersByBrandsViewModel keepFieldType;
}

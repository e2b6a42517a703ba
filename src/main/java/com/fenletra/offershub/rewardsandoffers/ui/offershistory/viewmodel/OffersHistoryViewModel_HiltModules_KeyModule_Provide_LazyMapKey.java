/*
 * Holds the fully qualified view model class name used as the lazy class key for
 * KeyModule.provide.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

public final class OffersHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OffersHistoryViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel.OffersHistoryViewModel";
}

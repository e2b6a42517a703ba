/*
 * Holds the fully qualified RewardsAndOffersViewModel name that serves as the lazy class key for
 * its KeyModule key-set entry.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel;

public final class RewardsAndOffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RewardsAndOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel";
}

/*
 * Holds the fully qualified RewardsAndOffersViewModel name that serves as the lazy class key for
 * its BindsModule map entry.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel;

public final class RewardsAndOffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RewardsAndOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel";
}

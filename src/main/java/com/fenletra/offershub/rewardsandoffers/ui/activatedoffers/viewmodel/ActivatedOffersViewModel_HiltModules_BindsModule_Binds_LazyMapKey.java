/*
 * The key string must equal ActivatedOffersViewModel's fully qualified name so lookups match the
 * class key.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

public final class ActivatedOffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivatedOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel.ActivatedOffersViewModel";
}

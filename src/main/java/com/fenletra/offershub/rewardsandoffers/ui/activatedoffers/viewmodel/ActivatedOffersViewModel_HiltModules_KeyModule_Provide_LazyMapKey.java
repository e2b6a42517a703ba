/*
 * The key string must equal ActivatedOffersViewModel's fully qualified name so key-set lookups
 * match the class key.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

public final class ActivatedOffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivatedOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel.ActivatedOffersViewModel";
}

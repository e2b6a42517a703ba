package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

/**
 * Holds the key of the lazy @Provides @IntoMap @HiltViewModelMap.KeySet multibinding for ReplaceCardViewModel.
 */
public final class ReplaceCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the type referenced so the class named by the key survives shrinking.
   */
  static ReplaceCardViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name for the key-set lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.legacycardsettings.loststolen.data.ReplaceCardViewModel";
}

package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

/**
 * Holds the key of the lazy @Binds @IntoMap @HiltViewModelMap multibinding for ReplaceCardViewModel.
 */
public final class ReplaceCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field only keeps a reference to the type, so that shrinking does not remove or rename the
   * class the key names.
   */
  static ReplaceCardViewModel keepFieldType;

  /**
   * Has to equal the fully qualified name of ReplaceCardViewModel, because lazy map lookups
   * compare this string.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.legacycardsettings.loststolen.data.ReplaceCardViewModel";
}

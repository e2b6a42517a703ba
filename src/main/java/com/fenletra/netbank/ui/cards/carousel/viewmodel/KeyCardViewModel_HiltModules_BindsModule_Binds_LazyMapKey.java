/*
 * Records KeyCardViewModel's fully qualified name as the string key for the binds-side map entry,
 * and references the type through keepFieldType.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

public final class KeyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeyCardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.cards.carousel.viewmodel.KeyCardViewModel";
}

/*
 * Carries the fully qualified view model name, used as the string key for the KeyModule key-set
 * entry.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

public final class ShoppingHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.hub.viewmodel.ShoppingHubViewModel";

  static ShoppingHubViewModel keepFieldType;
}

/*
 * Holds the view model's fully qualified class name, used as the string key for the BindsModule
 * map entry.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

public final class ShoppingHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.hub.viewmodel.ShoppingHubViewModel";

  static ShoppingHubViewModel keepFieldType;
}

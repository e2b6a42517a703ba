/*
 * Holds the class name used as the KeyModule map key; keepFieldType keeps
 * ShoppingHubOptOutSuccessViewModel referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

public final class ShoppingHubOptOutSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShoppingHubOptOutSuccessViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.ShoppingHubOptOutSuccessViewModel";
}

/*
 * Holds the class name used as the BindsModule map key; keepFieldType keeps
 * ShoppingHubOptOutSuccessViewModel referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

public final class ShoppingHubOptOutSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShoppingHubOptOutSuccessViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.ShoppingHubOptOutSuccessViewModel";
}

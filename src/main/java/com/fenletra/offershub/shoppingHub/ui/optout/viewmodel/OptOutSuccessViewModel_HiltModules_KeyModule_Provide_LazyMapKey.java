/*
 * Holds the class name used as the KeyModule map key; keepFieldType keeps the class referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

public final class OptOutSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OptOutSuccessViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.OptOutSuccessViewModel";
}

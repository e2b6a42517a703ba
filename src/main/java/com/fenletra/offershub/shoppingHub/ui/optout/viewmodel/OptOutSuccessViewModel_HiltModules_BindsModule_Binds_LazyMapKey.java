/*
 * Holds the class name used as the BindsModule map key; keepFieldType keeps the class referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

public final class OptOutSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OptOutSuccessViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.OptOutSuccessViewModel";
}

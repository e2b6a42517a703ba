/*
 * Names the KeyModule map key as the view model's fully qualified class name, next to an
 * unassigned field of that type.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel;

public final class ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel.ProductDetailsViewModel";
}

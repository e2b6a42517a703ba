/*
 * Names the KeyModule map key as ProductDetailsTncViewModel's fully qualified class name, beside
 * an unassigned field of that type.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel;

public final class ProductDetailsTncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailsTncViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel.ProductDetailsTncViewModel";
}

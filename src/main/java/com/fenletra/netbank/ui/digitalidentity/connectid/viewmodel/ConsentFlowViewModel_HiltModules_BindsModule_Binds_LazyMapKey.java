/*
 * Supplies the lazy map key for the BindsModule entry of ConsentFlowViewModel: the class name
 * string and a typed field keeping the class referenced.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Never assigned; its declared type keeps the class referenced under shrinking.
  static ConsentFlowViewModel keepFieldType;

  // Must equal the fully qualified class name, or the lookup by name fails.
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ConsentFlowViewModel";
}

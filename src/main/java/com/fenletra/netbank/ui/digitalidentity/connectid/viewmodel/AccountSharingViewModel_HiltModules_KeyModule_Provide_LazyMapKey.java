/*
 * Supplies the lazy map key for the KeyModule entry of AccountSharingViewModel: the class name
 * string and a typed field that keeps the class referenced.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Never assigned; only its type matters, keeping the class referenced for shrinking.
  static AccountSharingViewModel keepFieldType;

  // Must match the fully qualified class name exactly, or the key-set lookup misses.
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.AccountSharingViewModel";
}

package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

/**
 * Map key naming {@link RecipientAddressViewModel}; {@code keepFieldType} references the class itself.
 */
public final class RecipientAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. The field's declared type is what ties this key to RecipientAddressViewModel.
   */
  static RecipientAddressViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RecipientAddressViewModel. A rename or move has to
   * update this string too, or the lookup key no longer matches.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.recipientaddress.viewmodel.RecipientAddressViewModel";
}

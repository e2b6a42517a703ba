package com.fenletra.overseaspayments.ui.recipientaddress.viewmodel;

/**
 * Map key naming {@link RecipientAddressViewModel}; {@code keepFieldType} references the class itself.
 */
public final class RecipientAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. The field's declared type is what ties this key to RecipientAddressViewModel.
   */
  static RecipientAddressViewModel keepFieldType;

  /**
   * Must stay identical to the string in the BindsModule key class, since both name the same view
   * model.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.recipientaddress.viewmodel.RecipientAddressViewModel";
}

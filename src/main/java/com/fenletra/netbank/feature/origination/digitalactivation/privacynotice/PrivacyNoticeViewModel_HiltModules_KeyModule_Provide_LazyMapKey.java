/*
 * Holds the class name used as the lazy map key for KeyModule's binding.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

public final class PrivacyNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrivacyNoticeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeViewModel";
}

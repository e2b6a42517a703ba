package com.fenletra.profileswitching.ui.common.setupconfirmation;

/**
 * A class to be used as a key for Hilt ViewModel injection.
 */
public final class BusinessProfileSetupConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The same key string as the binds entry; the two must match for the entries to pair up.
   */
  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationViewModel";
  static BusinessProfileSetupConfirmationViewModel keepFieldType;
}

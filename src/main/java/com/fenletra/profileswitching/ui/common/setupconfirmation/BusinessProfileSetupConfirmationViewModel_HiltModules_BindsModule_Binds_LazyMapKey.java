package com.fenletra.profileswitching.ui.common.setupconfirmation;

/**
 * A class to be used as a key for Hilt ViewModel injection.
 */
public final class BusinessProfileSetupConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name acts as the map key, so it must change if the view model is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationViewModel";
  /**
   * Never assigned; the field only keeps a reference to the class type so it stays tied to this
   * key.
   */
  static BusinessProfileSetupConfirmationViewModel keepFieldType;
}

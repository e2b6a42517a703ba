package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel;

/**
 * A class to expose {@code ZPOReviewPersonalDetailsViewModel} as a lazy map key.
 */
public final class ZPOReviewPersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field exposing the class name.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel.ZPOReviewPersonalDetailsViewModel";

  /**
   * An unused field of the view model type.
   */
  static ZPOReviewPersonalDetailsViewModel keepFieldType;
}

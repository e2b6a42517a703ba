package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel;

/**
 * A class to expose {@code ZPOReviewContactDetailsViewModel} as a lazy map key.
 */
public final class ZPOReviewContactDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field exposing the class name.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel.ZPOReviewContactDetailsViewModel";

  /**
   * An unused field of the view model type.
   */
  static ZPOReviewContactDetailsViewModel keepFieldType;
}

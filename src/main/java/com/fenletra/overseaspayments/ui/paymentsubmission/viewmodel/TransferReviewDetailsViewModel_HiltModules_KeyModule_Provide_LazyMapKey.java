package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class TransferReviewDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, as lookups go by this string.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.TransferReviewDetailsViewModel" ;

  /**
   * Never set; present only so the type stays referenced.
   */
  static TransferReviewDetailsViewModel keepFieldType;
}

package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class TransferReviewDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay identical to the view model's fully qualified class name, because the lazy key is
   * matched by string.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.TransferReviewDetailsViewModel" ;

  /**
   * Never assigned; kept so the referenced type is retained.
   */
  static TransferReviewDetailsViewModel keepFieldType;
}

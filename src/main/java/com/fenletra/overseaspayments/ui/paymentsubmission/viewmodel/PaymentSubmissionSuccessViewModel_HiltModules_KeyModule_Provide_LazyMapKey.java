package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class PaymentSubmissionSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must exactly match the view model's fully qualified class name, since the key is resolved by
   * this string.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.PaymentSubmissionSuccessViewModel" ;

  /**
   * Never assigned; it only keeps the type referenced.
   */
  static PaymentSubmissionSuccessViewModel keepFieldType;
}

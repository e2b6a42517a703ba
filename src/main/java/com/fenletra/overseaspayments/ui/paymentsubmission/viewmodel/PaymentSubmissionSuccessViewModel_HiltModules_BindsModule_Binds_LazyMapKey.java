package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class PaymentSubmissionSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to stay identical to the view model's fully qualified class name, because lookups compare
   * this string.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.PaymentSubmissionSuccessViewModel" ;

  /**
   * Never set; present only so the type stays referenced.
   */
  static PaymentSubmissionSuccessViewModel keepFieldType;
}

/*
 * Holds the class name used as the lazy map key for BindsModule's binding, plus a static field
 * typed to the view model.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel;

public final class PaymentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.paymentdetails.viewmodel.PaymentDetailsViewModel";
    static PaymentDetailsViewModel keepFieldType;
}

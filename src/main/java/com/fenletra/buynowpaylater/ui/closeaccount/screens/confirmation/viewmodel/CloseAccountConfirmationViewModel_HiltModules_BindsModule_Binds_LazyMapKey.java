/*
 * Holds the view model's fully qualified class name as the string form of the lazy map key, plus a
 * typed field that refers to the same class.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

public final class CloseAccountConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel.CloseAccountConfirmationViewModel";

    static CloseAccountConfirmationViewModel keepFieldType;
}

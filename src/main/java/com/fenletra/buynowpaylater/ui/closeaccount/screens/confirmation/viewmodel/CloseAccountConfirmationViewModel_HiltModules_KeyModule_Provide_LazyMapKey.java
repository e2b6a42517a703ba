/*
 * Carries the same key name and typed field as the binds module's key holder, here for the key-set
 * entry, so both maps use one string key.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

public final class CloseAccountConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel.CloseAccountConfirmationViewModel";

    static CloseAccountConfirmationViewModel keepFieldType;
}

/*
 * Holds the credit card result view model's fully qualified class name as a string map key,
 * assigned once at class load.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CreditCardResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CreditCardResultViewModel keepFieldType;

    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = CreditCardResultViewModel.class.getName();
    }
}

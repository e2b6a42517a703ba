/*
 * Stores the awareness view model's class name as the lazy map key for KeyModule.provide, fixed
 * once at class load.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CreditLostStolenAwarenessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CreditLostStolenAwarenessViewModel keepFieldType;

    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = CreditLostStolenAwarenessViewModel.class.getName();
    }
}

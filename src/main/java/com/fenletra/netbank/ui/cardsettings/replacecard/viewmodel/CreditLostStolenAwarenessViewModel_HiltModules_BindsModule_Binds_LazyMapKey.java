/*
 * Keeps the awareness view model's class name as the string key for BindsModule.binds, assigned
 * once at class load.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CreditLostStolenAwarenessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CreditLostStolenAwarenessViewModel keepFieldType;

    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = CreditLostStolenAwarenessViewModel.class.getName();
    }
}

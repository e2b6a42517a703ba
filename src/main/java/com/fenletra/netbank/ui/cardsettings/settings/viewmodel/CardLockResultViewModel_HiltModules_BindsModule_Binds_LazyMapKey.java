/*
 * Holds the class name string used as BindsModule's lazy map key, plus a static field typed to the
 * view model class.
 */
package com.fenletra.netbank.ui.cardsettings.settings.viewmodel;

public final class CardLockResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CardLockResultViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.cardsettings.settings.viewmodel.CardLockResultViewModel";
}

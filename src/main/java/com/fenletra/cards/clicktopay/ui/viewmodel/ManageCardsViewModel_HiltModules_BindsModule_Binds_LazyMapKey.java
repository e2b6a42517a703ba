/*
 * Holds the lazy key name for the ManageCardsViewModel binding and a typed field that keeps the
 * class referenced.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class ManageCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ManageCardsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.ManageCardsViewModel";
}

/*
 * Key name for the key-set entry; it must equal ManageCardsViewModel's fully qualified name, as on
 * the binds side.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class ManageCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ManageCardsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.ManageCardsViewModel";
}

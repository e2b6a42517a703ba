/*
 * Key name for the key-set entry; it must equal EligibleViewModel's fully qualified name, as on
 * the binds side.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class EligibleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static EligibleViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.EligibleViewModel";
}

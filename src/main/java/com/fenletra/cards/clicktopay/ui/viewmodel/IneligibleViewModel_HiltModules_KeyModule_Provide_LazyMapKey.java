/*
 * Key-set key name; it must equal IneligibleViewModel's fully qualified name, matching the binds
 * side.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class IneligibleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static IneligibleViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.IneligibleViewModel";
}

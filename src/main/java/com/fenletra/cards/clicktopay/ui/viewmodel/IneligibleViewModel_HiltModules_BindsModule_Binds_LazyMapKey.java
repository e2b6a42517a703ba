/*
 * Keeps the lazy key name for the IneligibleViewModel binding and a field holding a reference to
 * the class.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class IneligibleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static IneligibleViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.IneligibleViewModel";
}

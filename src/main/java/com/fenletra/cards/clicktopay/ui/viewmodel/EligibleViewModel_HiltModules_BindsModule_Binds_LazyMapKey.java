/*
 * Stores the lazy key name for the EligibleViewModel binding and a typed field keeping the class
 * referenced.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class EligibleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static EligibleViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.EligibleViewModel";
}

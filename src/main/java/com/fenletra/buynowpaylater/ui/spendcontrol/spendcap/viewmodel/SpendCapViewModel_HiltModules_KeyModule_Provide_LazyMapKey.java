/*
 * Holds the ViewModel's fully qualified class name as a string for the KeyModule map key, plus a
 * static field typed SpendCapViewModel that references the class.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel;

public final class SpendCapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapViewModel";

    static SpendCapViewModel keepFieldType;
}

/*
 * Keeps the key-set entry's class name as a string, with a field of the view model type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class BuyAHomeMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BuyAHomeMainViewModel";
    static BuyAHomeMainViewModel keepFieldType;
}

/*
 * Keeps BuyAHomeMainViewModel's full class name as a string, with a field of that type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class BuyAHomeMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BuyAHomeMainViewModel";
    static BuyAHomeMainViewModel keepFieldType;
}

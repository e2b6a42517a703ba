/*
 * Holds the class-name string used as the lazy key for the key-set entry, plus a field typed to
 * the view model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class BrokerDetailComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BrokerDetailComposeViewModel";
    static BrokerDetailComposeViewModel keepFieldType;
}

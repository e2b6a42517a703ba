/*
 * Stores the view model's fully qualified class name as a string for the lazy class key, together
 * with a field typed to that class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class BrokerDetailComposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.BrokerDetailComposeViewModel";
    static BrokerDetailComposeViewModel keepFieldType;
}

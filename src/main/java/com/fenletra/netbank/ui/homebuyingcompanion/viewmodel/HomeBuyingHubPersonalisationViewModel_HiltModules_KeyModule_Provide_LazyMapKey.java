/*
 * Holds the class-name string for the key-set entry's lazy key, plus a field typed to the
 * personalisation view model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingHubPersonalisationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingHubPersonalisationViewModel";
    static HomeBuyingHubPersonalisationViewModel keepFieldType;
}

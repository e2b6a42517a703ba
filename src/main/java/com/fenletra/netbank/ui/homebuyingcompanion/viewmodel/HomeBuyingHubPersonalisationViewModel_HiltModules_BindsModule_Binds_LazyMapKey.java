/*
 * Stores the personalisation view model's fully qualified class name as the lazy key string,
 * together with a field of that type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class HomeBuyingHubPersonalisationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingHubPersonalisationViewModel";
    static HomeBuyingHubPersonalisationViewModel keepFieldType;
}

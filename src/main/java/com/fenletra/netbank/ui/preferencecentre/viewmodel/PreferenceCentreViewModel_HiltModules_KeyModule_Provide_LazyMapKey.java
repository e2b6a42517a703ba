/*
 * Holds the class-name string used as the lazy map key for KeyModule.provide, plus a
 * view-model-typed field.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel;

public final class PreferenceCentreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @SuppressWarnings("unused")
    static PreferenceCentreViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewModel";
}

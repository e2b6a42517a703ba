/*
 * Records the lazy map key for the key-set entry, the same class name the binds entry uses.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

public final class BeginInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static BeginInfoViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoViewModel";
}

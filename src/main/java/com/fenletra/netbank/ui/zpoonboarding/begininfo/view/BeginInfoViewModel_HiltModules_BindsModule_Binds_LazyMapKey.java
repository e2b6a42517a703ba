/*
 * Records the lazy map key for the binds entry: BeginInfoViewModel's fully qualified class name.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

public final class BeginInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BeginInfoViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoViewModel";
}

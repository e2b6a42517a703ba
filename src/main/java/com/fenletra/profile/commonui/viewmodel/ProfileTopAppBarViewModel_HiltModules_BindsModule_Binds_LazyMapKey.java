/*
 * Holds the BindsModule binding's lazy class key as a class-name string, plus a field typed as the
 * view model class.
 */
package com.fenletra.profile.commonui.viewmodel;

public final class ProfileTopAppBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.commonui.viewmodel.ProfileTopAppBarViewModel";

    static ProfileTopAppBarViewModel keepFieldType;
}

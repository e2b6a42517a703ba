package com.fenletra.profile.commonui.viewmodel;

public final class ProfileTopAppBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Same class-name key string and typed field as the BindsModule key, here for the KeyModule
     * key-set entry.
     */
    public static String lazyClassKeyName = "com.fenletra.profile.commonui.viewmodel.ProfileTopAppBarViewModel";

    static ProfileTopAppBarViewModel keepFieldType;
}

/*
 * Same class-name key as the binds entry, used here for the key-set contribution. Both strings
 * must name AccountAddressViewModel.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.AccountAddressViewModel";

    static AccountAddressViewModel keepFieldType;
}

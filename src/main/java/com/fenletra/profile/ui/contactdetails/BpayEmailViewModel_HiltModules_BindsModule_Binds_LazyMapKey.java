/*
 * Holds the name-based map key for the binds entry. The string must equal BpayEmailViewModel's
 * fully qualified name.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.BpayEmailViewModel";

    static BpayEmailViewModel keepFieldType;
}

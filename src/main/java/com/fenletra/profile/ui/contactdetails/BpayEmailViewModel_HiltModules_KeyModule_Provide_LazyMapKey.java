/*
 * Key-set counterpart of the binds key. Both must spell the fully qualified name of
 * BpayEmailViewModel.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link BpayEmailViewModel}.
 */
public final class BpayEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.BpayEmailViewModel";

    static BpayEmailViewModel keepFieldType;
}

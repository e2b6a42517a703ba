/*
 * Holds the fully qualified DeleteTokenViewModel class name as the lazy map key for the binds
 * entry.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

public final class DeleteTokenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.paymentcredentialmanagement.ui.viewmodel.DeleteTokenViewModel";
    static DeleteTokenViewModel keepFieldType;
}

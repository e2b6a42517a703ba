/*
 * Holds the fully qualified DeleteTokenViewModel class name as the lazy map key for the key-set
 * entry.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

public final class DeleteTokenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.paymentcredentialmanagement.ui.viewmodel.DeleteTokenViewModel";
    static DeleteTokenViewModel keepFieldType;
}

/*
 * Holds the class name used as the lazy map key for the key-set entry, plus a static field typed
 * as the view model.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class EditMaxTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static EditMaxTransferViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.EditMaxTransferViewModel";
}

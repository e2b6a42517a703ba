/*
 * Carries the lazy class key name for AccountTypeSelectionViewModel in BindsModule; the string
 * must match the class's fully qualified name exactly.
 */
package com.fenletra.smartaccess.ui.viewmodel;

public final class AccountTypeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AccountTypeSelectionViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.AccountTypeSelectionViewModel";

    public AccountTypeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
    }
}

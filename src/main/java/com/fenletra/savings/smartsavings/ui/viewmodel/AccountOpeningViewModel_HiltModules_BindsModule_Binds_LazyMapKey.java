/*
 * Holds the class name used as the lazy map key for the bind entry, plus a static field typed as
 * the view model.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class AccountOpeningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AccountOpeningViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.AccountOpeningViewModel";
}

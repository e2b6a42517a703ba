/*
 * Holds the lazy map key's class name for the bind entry, plus a static field typed as the view
 * model.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DashboardViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.DashboardViewModel";
}

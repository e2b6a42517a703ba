/*
 * Holds the class-name string used as the lazy map key for the view model binding, plus a typed
 * field that keeps the class referenced.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class ClickToPayHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ClickToPayHubViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.ClickToPayHubViewModel";
}

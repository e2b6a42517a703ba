package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrCardlessEntryViewModel} for the lazy map key.
 */
public final class QrCardlessEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Typed as the view model so shrinking keeps the class referenced by lazyClassKeyName.
     */
    static QrCardlessEntryViewModel keepFieldType;

    /**
     * Must equal the view model's fully qualified name, or the map lookup misses.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrCardlessEntryViewModel";
}

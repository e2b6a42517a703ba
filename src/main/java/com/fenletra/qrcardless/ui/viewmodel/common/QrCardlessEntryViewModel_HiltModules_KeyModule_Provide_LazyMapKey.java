package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrCardlessEntryViewModel} for the lazy map key.
 */
public final class QrCardlessEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * Typed field keeps the named class from being stripped or renamed.
     */
    static QrCardlessEntryViewModel keepFieldType;

    /**
     * Must match the view model's fully qualified class name exactly.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrCardlessEntryViewModel";
}

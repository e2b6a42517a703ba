package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrEligibleViewModel} for the lazy map key.
 */
public final class QrEligibleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * Typed reference keeps the class from being stripped.
     */
    static QrEligibleViewModel keepFieldType;

    /**
     * Must match the qualified class name.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrEligibleViewModel";
}

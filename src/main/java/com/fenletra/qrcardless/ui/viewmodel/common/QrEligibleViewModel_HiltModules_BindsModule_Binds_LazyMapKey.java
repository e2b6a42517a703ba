package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrEligibleViewModel} for the lazy map key.
 */
public final class QrEligibleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Keeps the named class referenced under shrinking.
     */
    static QrEligibleViewModel keepFieldType;

    /**
     * Must equal the fully qualified class name.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrEligibleViewModel";
}

package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrCodeScannerViewModel} for the lazy map key.
 */
public final class QrCodeScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Keeps the class alive under shrinking because the map key refers to it by name.
     */
    static QrCodeScannerViewModel keepFieldType;

    /**
     * Must equal the class's fully qualified name.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrCodeScannerViewModel";
}

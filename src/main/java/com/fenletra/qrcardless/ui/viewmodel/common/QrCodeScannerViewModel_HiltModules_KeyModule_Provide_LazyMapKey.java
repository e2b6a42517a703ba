package com.fenletra.qrcardless.ui.viewmodel.common;

/**
 * Class key name of {@link QrCodeScannerViewModel} for the lazy map key.
 */
public final class QrCodeScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * The typed reference stops the keyed class from being removed or renamed.
     */
    static QrCodeScannerViewModel keepFieldType;

    /**
     * Must match the qualified class name.
     */
    public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.common.QrCodeScannerViewModel";
}

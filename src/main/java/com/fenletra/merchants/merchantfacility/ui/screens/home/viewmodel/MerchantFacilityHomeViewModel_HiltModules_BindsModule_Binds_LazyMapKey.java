/*
 * Records, as a string, the class name used as the lazy map key of the BindsModule binding.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

public final class MerchantFacilityHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel.MerchantFacilityHomeViewModel";
    static MerchantFacilityHomeViewModel keepFieldType = null;
}

/*
 * Holds, as a string, the class name serving as the lazy map key of the BindsModule binding.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

public final class MerchantFacilityOutletDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel.MerchantFacilityOutletDetailsViewModel";
    static MerchantFacilityOutletDetailsViewModel keepFieldType = null;
}

package com.fenletra.merchants.merchantfacility.data;

/**
 * Resource holder for this module; it has no entries and cannot be instantiated.
 */
public final class MerchantFacilityDataResources {

    /**
     * Private constructor so the class cannot be instantiated.
     */
    private MerchantFacilityDataResources() { }
}

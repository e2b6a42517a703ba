package com.fenletra.merchants.merchantfacility.business;

/**
 * Resource holder for this module; it has no entries and cannot be instantiated.
 */
public final class MerchantFacilityBusinessResources {

    /**
     * Private constructor so the class cannot be instantiated.
     */
    private MerchantFacilityBusinessResources() { }
}

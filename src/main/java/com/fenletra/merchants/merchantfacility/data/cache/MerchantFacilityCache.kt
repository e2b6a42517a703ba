package com.fenletra.merchants.merchantfacility.data.cache

import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacility
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount

/**
 * Entries are keyed by facility id, and each kind of entry is stored and read separately.
 */
interface MerchantFacilityCache {

    /**
     * Store the supplied [MerchantFacility] object for the given [facilityId].
     */
    fun storeMerchantFacility(
        facilityId: String, merchantFacility: MerchantFacility
    )

    /**
     * Retrieves a cached [MerchantFacility] object given a [facilityId].
     *
     * @param facilityId The Id associated with the [MerchantFacility].
     * @return The cached object if it exists, `null` otherwise.
     */
    fun getMerchantFacility(facilityId: String): MerchantFacility?


    /**
     * Stores the given [MerchantFacilityOutletsBillingAccount] object.
     *
     * @param facilityId The Id associated with the [MerchantFacilityOutletsBillingAccount].
     * @param merchantFacilityOutletBillingAccounts The object to cache.
     */
    fun storeMerchantFacilityOutletsBillingAccount(
        facilityId: String,
        merchantFacilityOutletBillingAccounts: MerchantFacilityOutletsBillingAccount
    )

    /**
     * Retrieves the cached [MerchantFacilityOutletsBillingAccount] object.
     *
     * @param facilityId The Id associated with the [MerchantFacilityOutletsBillingAccount].
     */
    fun getMerchantFacilityOutletsBillingAccount(facilityId: String):
            MerchantFacilityOutletsBillingAccount?
}

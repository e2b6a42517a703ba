/*
 * Declares a suspend lookup of a facility's outlet billing account that skips the cache unless the
 * caller asks for it.
 */
package com.fenletra.merchants.merchantfacility.data.repository

import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount

interface MerchantFacilityOutletRepository {
    suspend fun getMerchantFacilityOutletsBillingAccount(
        facilityId: String, getFromCache: Boolean = false
    ): MerchantFacilityOutletsBillingAccount
}

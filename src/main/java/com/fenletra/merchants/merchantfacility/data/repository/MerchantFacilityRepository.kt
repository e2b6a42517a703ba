/*
 * Declares a suspend lookup of one merchant facility by id, fetched fresh unless cache use is
 * requested.
 */
package com.fenletra.merchants.merchantfacility.data.repository

import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacility

interface MerchantFacilityRepository {

    suspend fun getMerchantFacility(
        facilityId: String,
        getFromCache: Boolean = false
    ): MerchantFacility
}

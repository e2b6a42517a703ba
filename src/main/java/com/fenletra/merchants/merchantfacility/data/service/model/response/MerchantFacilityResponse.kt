/*
 * Carries the merchant facility payload in the shared Response shape; data is declared non-null
 * here, while error may be null and correlationId is required.
 */
package com.fenletra.merchants.merchantfacility.data.service.model.response

import com.fenletra.merchants.merchantfacility.data.service.model.ErrorData
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityData

data class MerchantFacilityResponse(
    override val data: MerchantFacilityData,
    override val error: ErrorData?,
    override val correlationId: String
) : Response<MerchantFacilityData>

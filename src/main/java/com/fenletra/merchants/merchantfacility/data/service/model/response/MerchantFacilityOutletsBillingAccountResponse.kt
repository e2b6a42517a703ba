/*
 * Wraps the billing-account payload for merchant facility outlets in the shared Response shape,
 * narrowing data to non-null while error stays optional beside a required correlation id.
 */
package com.fenletra.merchants.merchantfacility.data.service.model.response

import com.fenletra.merchants.merchantfacility.data.service.model.ErrorData
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount

data class MerchantFacilityOutletsBillingAccountResponse(
    override val data: MerchantFacilityOutletsBillingAccount,
    override val error: ErrorData?,
    override val correlationId: String
) : Response<MerchantFacilityOutletsBillingAccount>

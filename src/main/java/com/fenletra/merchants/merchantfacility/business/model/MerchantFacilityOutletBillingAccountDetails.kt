/*
 * An outlet's ID and billing account plus an optional API error, all nullable.
 */
package com.fenletra.merchants.merchantfacility.business.model

import com.fenletra.merchants.merchantfacility.business.domain.APIError

data class MerchantFacilityOutletBillingAccountDetails(
    val outletId: String?,
    val billingAccount: AccountInfo?,
    val error: APIError?
)

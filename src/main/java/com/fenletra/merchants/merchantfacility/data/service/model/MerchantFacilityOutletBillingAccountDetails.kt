package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [MerchantFacilityOutletBillingAccountDetails] represents the detailed view of the
 * billing account information of an outlet associated with a merchant facility.
 *
 * @param outletId The outlet identifier.
 * @param billingAccount The billing account that is associated with the outlet.
 * @param error The error for this outlet, if any.
 */
data class MerchantFacilityOutletBillingAccountDetails(
    @SerializedName("outletId") val outletId: String?,
    @SerializedName("billingAccount") val billingAccount: AccountData?,
    @SerializedName("error") val error: ErrorData?,
)

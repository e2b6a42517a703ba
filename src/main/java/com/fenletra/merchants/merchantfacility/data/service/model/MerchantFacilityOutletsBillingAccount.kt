package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [MerchantFacilityOutletsBillingAccount] is a container for a list of [MerchantFacilityOutletBillingAccountDetails].
 *
 * @param billingAccountsDetails List of billing account details for various outlets.
 */
data class MerchantFacilityOutletsBillingAccount(
    @SerializedName("outlets") val billingAccountsDetails: List<MerchantFacilityOutletBillingAccountDetails>
)

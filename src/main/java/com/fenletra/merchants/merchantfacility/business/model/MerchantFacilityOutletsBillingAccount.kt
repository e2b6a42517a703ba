/*
 * Billing details for a set of outlets; the list itself may be null.
 */
package com.fenletra.merchants.merchantfacility.business.model

data class MerchantFacilityOutletsBillingAccount(
    val billingAccountsDetails:List<MerchantFacilityOutletBillingAccountDetails>?
)

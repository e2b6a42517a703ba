package com.fenletra.merchants.merchantfacility.ui.nav

import kotlinx.serialization.Serializable

/**
 * The merchant facility graph's destinations. Each property name is the argument key the
 * destination's view model reads from its SavedStateHandle.
 */
sealed interface MerchantFacilityRoute {

    @Serializable
    data class Home(val accountNumberHash: String) : MerchantFacilityRoute

    @Serializable
    data class OutletDetails(
        val facilityId: String,
        val outletId: String,
        val billingAccountError: Boolean,
        val salesProductCode: String,
    ) : MerchantFacilityRoute
}

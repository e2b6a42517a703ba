package com.fenletra.merchants.merchantfacility.ui.api.navigation

import android.content.Context
import android.content.Intent

/**
 * Public interface that the app can use to navigate to the MerchantFacility screen
 */
interface MerchantFacilityNavigation {
    /**
     * accountNumberHash is passed through unchanged into the navigation graph.
     */
    fun createMerchantFacilityIntent(context: Context, accountNumberHash: String): Intent
}

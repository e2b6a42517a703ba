package com.fenletra.merchants.legacymerchants.ui.api.navigation

import android.content.Context
import android.content.Intent

/**
 * Merchants navigation interface.
 */
interface MerchantsNav {

    /**
     * Creates an intent to open the merchants screens for the given account.
     */
    fun createMerchantsIntent(context: Context, accountNumberHash: String): Intent
}

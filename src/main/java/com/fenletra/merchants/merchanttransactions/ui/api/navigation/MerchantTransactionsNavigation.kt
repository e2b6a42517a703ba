/*
 * Contract that other features call to build an Intent opening merchant transactions for an
 * account hash.
 */
package com.fenletra.merchants.merchanttransactions.ui.api.navigation

import android.content.Context
import android.content.Intent

interface MerchantTransactionsNavigation {
    fun createMerchantTransactionsIntent(context: Context, accountNumberHash: String): Intent
}

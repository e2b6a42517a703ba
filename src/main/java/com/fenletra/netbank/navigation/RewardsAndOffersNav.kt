/*
 * Builds the intent that opens the offer history screen.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface RewardsAndOffersNav {
    fun createOfferHistoryIntent(): Intent
}

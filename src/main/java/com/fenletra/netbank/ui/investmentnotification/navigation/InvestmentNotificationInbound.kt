package com.fenletra.netbank.ui.investmentnotification.navigation

import android.content.Intent
import android.net.Uri

/**
 * Investment notification deeplink Intent creator interface
 */
interface InvestmentNotificationInbound {

    /**
     * Creates an [Intent] for the investment notification details deeplinks
     */
    fun createIntentForNotificationDetailsDeeplink(uri: Uri): Intent

    /**
     * Creates an [Intent] for the investment notification details review renew order deeplinks
     */
    fun createIntentForReviewRenewOrderDeeplink(uri: Uri): Intent
}

/*
 * Declares the query the merchants home screen uses to decide whether to offer feedback, plus
 * private session bounds.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

private const val MERCHANT_FEEDBACK_MAX_SESSIONS = 3

private const val MERCHANT_FEEDBACK_MIN_SESSIONS = 1

interface MerchantsFeedbackManager {

    fun getShouldShowFeedback(): Boolean
}

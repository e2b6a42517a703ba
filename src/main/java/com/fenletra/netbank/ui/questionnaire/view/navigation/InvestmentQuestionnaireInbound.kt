/*
 * Contract for building Intents that open the investment questionnaire, either from account and
 * settlement details or from an already formed deep-link Uri.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import android.content.Intent
import android.net.Uri

interface InvestmentQuestionnaireInbound {
    fun createIntent(
        accountNumber: String,
        productId: String,
        stockCode: String,
        clientRelationship: String,
        settlementAccountBsb: String,
        settlementAccountNumber: String,
        hasMultipleAccounts: Boolean
    ): Intent

    fun createDeeplinkIntent(uri: Uri): Intent
}

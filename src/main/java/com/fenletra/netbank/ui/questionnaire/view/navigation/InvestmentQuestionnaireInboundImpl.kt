/*
 * Builds the Intents that start the investment questionnaire inside ComposeNavigationHostActivity.
 * createIntent turns the account and settlement arguments into a questionnaire deep-link Uri and
 * passes it on to createDeeplinkIntent. That method wraps the Uri in a VIEW Intent aimed at the
 * host activity, with InvestmentQuestionnaireNavigation as its starting navigation. The injected
 * Context is used only to build that Intent.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.core.navigation.EmptyContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class InvestmentQuestionnaireInboundImpl @Inject constructor(
    private val context: Context
) : InvestmentQuestionnaireInbound {
    override fun createDeeplinkIntent(uri: Uri): Intent {
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = InvestmentQuestionnaireNavigation(EmptyContextRoute)
            )
        ).apply {
            // The VIEW action with the Uri as data carries the deep link to the host, since the
            // navigation parameters hold only EmptyContextRoute.
            action = Intent.ACTION_VIEW
            data = uri
        }
    }

    override fun createIntent(
        accountNumber: String,
        productId: String,
        stockCode: String,
        clientRelationship: String,
        settlementAccountBsb: String,
        settlementAccountNumber: String,
        hasMultipleAccounts: Boolean
    ): Intent {
        // Fill each {placeholder} of the query template with its value
        var deepLinkComponent =
            "?accountNumber={accountNumber}&settlementAccountBsb={settlementAccountBsb}&settlementAccountNumber={settlementAccountNumber}&productId={productId}&stockCode={stockCode}&clientRelationship={clientRelationship}&hasMultipleAccounts={hasMultipleAccounts}"
        // Each key is replaced in turn: stockCode "ABC" turns stockCode={stockCode} into
        // stockCode=ABC, and hasMultipleAccounts true becomes the text "true".
        mapOf(
            "accountNumber" to accountNumber,
            "productId" to productId,
            "stockCode" to stockCode,
            "clientRelationship" to clientRelationship,
            "settlementAccountBsb" to settlementAccountBsb,
            "settlementAccountNumber" to settlementAccountNumber,
            "hasMultipleAccounts" to hasMultipleAccounts.toString()
        ).forEach { (key, value) ->
            deepLinkComponent = deepLinkComponent.replace("{$key}", value)
        }

        return createDeeplinkIntent(Uri.parse(
                "bankapp.phone://everydayinvesting.example/questionnaire$deepLinkComponent"))
    }
}

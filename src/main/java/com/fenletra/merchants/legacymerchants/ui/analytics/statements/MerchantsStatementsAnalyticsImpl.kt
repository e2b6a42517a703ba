/*
 * Turns each statements screen event into a page-view or interaction call on the shared merchant
 * analytics base, and every call is tagged with the statements feature ID. Page loads and outcomes
 * go through trackMerchantsPage, and taps go through trackMerchantsInteraction. The two failure
 * events also pass the error-occurred milestone and a two-entry context map with an error type and
 * a message. Each method is stateless and makes exactly one tracking call.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.statements

import com.fenletra.merchants.legacymerchants.ui.analytics.common.Error
import com.fenletra.merchants.legacymerchants.ui.analytics.common.FeatureID
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Interaction
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantAnalyticsBase
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Milestone
import com.fenletra.merchants.legacymerchants.ui.analytics.common.Page
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 * The injected Analytics is passed only to the base class, and this class keeps no reference of
 * its own.
 */
class MerchantsStatementsAnalyticsImpl @Inject constructor(
    analytics: Analytics
) : MerchantAnalyticsBase(
    analytics
), MerchantsStatementsAnalytics {

    override fun onStatementsUnavailablePageLoad(salesProductCode: String) {
        trackMerchantsPage(
            Page.MERCHANT_STATEMENTS_UNAVAILABLE,
            salesProductCode,
            featureID = FeatureID.STATEMENTS
        )
    }

    /**
     * The arguments after the product code are positional here: milestone, then feature ID, then
     * context data. The error type is the backend-error value, and this call differs from the
     * download error only in its page and message.
     */
    override fun onStatementsListErrorPageLoad(salesProductCode: String) {
        trackMerchantsPage(
            Page.MERCHANT_STATEMENTS_LIST_ERROR,
            salesProductCode,
            Milestone.ERROR_OCCURRED,
            FeatureID.STATEMENTS,
            mapOf(
                ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
                ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_STATEMENTS_LIST_ERROR.value
            )
        )
    }

    /**
     * The tap is recorded as an interaction, not a page, and names the same page that
     * onStatementsListErrorPageLoad reports.
     */
    override fun onStatementsListErrorOkTap(salesProductCode: String) {
        trackMerchantsInteraction(
            Interaction.OK,
            Page.MERCHANT_STATEMENTS_LIST_ERROR,
            salesProductCode,
            featureID = FeatureID.STATEMENTS
        )
    }

    override fun onStatementsListPageLoad(salesProductCode: String) {
        trackMerchantsPage(
            Page.MERCHANT_STATEMENTS_LIST,
            salesProductCode,
            featureID = FeatureID.STATEMENTS
        )
    }

    /**
     * Opening a statement is logged against the list page, because the tap happens on that page.
     */
    override fun onStatementTap(salesProductCode: String) {
        trackMerchantsInteraction(
            Interaction.RETRIEVE_STATEMENT_DOCUMENT,
            Page.MERCHANT_STATEMENTS_LIST,
            salesProductCode,
            featureID = FeatureID.STATEMENTS
        )
    }

    /**
     * A download failure is logged as its own error page load rather than as an interaction. It
     * uses the same milestone and backend error type as the list error.
     */
    override fun onStatementDownloadError(salesProductCode: String) {
        trackMerchantsPage(
            Page.MERCHANT_STATEMENTS_DOWNLOAD_ERROR,
            salesProductCode,
            Milestone.ERROR_OCCURRED,
            FeatureID.STATEMENTS,
            mapOf(
                ContextDataKey(Error.CONTEXT_KEY_ERROR_TYPE.value) to Error.ERROR_TYPE_BACKEND_ERROR.value,
                ContextDataKey(Error.CONTEXT_KEY_ERROR_MESSAGE.value) to Error.ERROR_MESSAGE_MERCHANT_STATEMENTS_RETRIEVE_STATEMENT_DOCUMENT.value
            )
        )
    }

    /**
     * This is the only statements event that carries the self-service-complete milestone.
     */
    override fun onStatementDownloadSuccess(salesProductCode: String) {
        trackMerchantsPage(
            Page.MERCHANT_STATEMENT_DOWNLOAD_SUCCESSFUL,
            salesProductCode,
            Milestone.SELF_SERVICE_COMPLETE,
            FeatureID.STATEMENTS
        )
    }
}

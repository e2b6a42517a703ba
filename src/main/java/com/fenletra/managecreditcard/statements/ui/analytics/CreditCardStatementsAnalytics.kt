/*
 * Sends page and interaction analytics for the credit card statement screen, always with the same
 * section, page and sub-section. trackPage stores the given statement state, and both tracking
 * calls attach it as pagedetail context data. Interactions tracked after a page view therefore
 * carry that page's state, while interactions tracked before any trackPage call send empty context
 * data.
 */
package com.fenletra.managecreditcard.statements.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

const val SECTION: String = "accounts-view"
const val PAGE: String = "credit-card-statement"
const val SUB_SECTION: String = "account-details"
const val CONTEXTUAL_PAGE_DETAIL = "pagedetail"

const val INTERACTION_AWARDS: String = "awards"
const val INTERACTION_VIEW_ALL_STATEMENTS: String = "view-all-statements"
const val INTERACTION_PAY_CREDIT_CARD: String = "pay-credit-card"

/**
 * getProductTag joins these as PRODUCT_ID, separator, then code, so code "ABC" becomes
 * ";FE162,;ABC".
 */
const val PRODUCT_SEPARATOR: String = ",;"
const val PRODUCT_ID: String = ";FE162"

internal class CreditCardStatementsAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Last state passed to trackPage; null until the first page view.
     */
    private var stateTag: StatementState? = null

    private fun getContextData(): Map<ContextDataKey, String> =
        stateTag?.let { state -> mapOf(ContextDataKey(CONTEXTUAL_PAGE_DETAIL) to state.value) } ?: emptyMap()

    private fun getProductTag(salesProductCode: String) = "$PRODUCT_ID$PRODUCT_SEPARATOR$salesProductCode"

    fun trackInteraction(
        interactionTag: String,
        salesProductCode: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                interaction = interactionTag,
                productId = getProductTag(salesProductCode),
                contextData = getContextData()
            )
        )
    }

    fun trackPage(
        stateTag: StatementState,
        salesProductCode: String
    ) {
        // Stored before getContextData runs so that the page event itself includes this state.
        this.stateTag = stateTag
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                productId = getProductTag(salesProductCode),
                contextData = getContextData()
            )
        )
    }
}

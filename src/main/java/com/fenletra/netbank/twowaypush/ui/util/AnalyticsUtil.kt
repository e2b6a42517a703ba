/*
 * Sends page views and interactions of the digital fraud response flow to Analytics, stamping
 * every event with the same section and product id so callers pass only a page name. The constants
 * give each screen's reporting name, and trackPage can also attach a transaction type under one
 * fixed context key.
 */
package com.fenletra.netbank.twowaypush.ui.util

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

const val SECTION_NAME = "digital-fraud-response"

const val PRODUCT_ID = "FE044"

const val FRAUD_OVERSEAS_PAGE_NAME = "fraud-overseas"

const val FRAUD_CALL_LATER_PAGE_NAME = "fraud-call-later"

const val FRAUD_CALL_DIALOG_PAGE_NAME = "fraud-confirmed-overlay"

const val CONTACT_US_PAGE_NAME = "fraud-confirmed"

const val CHAT_TO_US_PAGE_NAME = "fraud-chat-to-us"

const val TRANSACTION_TYPE_CONTEXT_DATA_NAME = "fraudtransactiontype"

const val NOT_ME_PAGE_NAME = "not-me-confirm-modal"

const val YES_ME_CONFIRM_PAGE_NAME = "yes-me-confirm-modal"

const val NO_ACTION_REQUIRED_PAGE_NAME = "customer-confirmed"

const val NO_ACTION_REQUIRED_PAGE_NAME_DECLINED = "customer-confirmed-wallet-declined"

const val FRAUD_ACTION_DONE_PAGE_NAME = "confirmation-page"

const val TRANSACTION_DETAIL_PAGE_NAME = "transaction-details"

fun trackInteraction(
    analytics: Analytics,
    pageName: String,
    interaction: String
) = analytics.trackInteraction(
    TrackInteractionDto.Builder()
        .section(SECTION_NAME)
        .pageName(pageName)
        .productId(PRODUCT_ID)
        .interaction(interaction)
        .build()
)

fun trackPage(
    analytics: Analytics,
    pageName: String,
    activityType: String? = null
) = analytics.trackPage(
    TrackPageDto.Builder()
        .section(SECTION_NAME)
        .productId(PRODUCT_ID)
        .pageName(pageName)
        .apply {
            // When activityType is null no context data is set, so the event carries only section,
            // product id and page name; otherwise, for example with activityType "wallet", it
            // carries a one-entry map of fraudtransactiontype to "wallet".
            activityType
                ?.let {
                    pageContextData(
                        mapOf(TRANSACTION_TYPE_CONTEXT_DATA_NAME to activityType)
                    )
                }
        }
        .build()
)

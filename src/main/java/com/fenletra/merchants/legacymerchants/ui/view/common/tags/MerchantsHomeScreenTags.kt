/*
 * Identifiers for home screen elements: merchant ID, masked account number, manage and details
 * buttons, a tiles heading and one entry per tile.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsHomeScreenTags {
    MERCHANT_ID,
    MASKED_ACCOUNT_NUMBER,
    MANAGE_BUTTON,
    MORE_DETAILS_BUTTON,
    TILES_HEADING,
    REFUND_LIMIT_TILE,
    TERMINAL_CLOSURE_TILE,
    CARD_SCHEMES_TILE,
    CHANGE_SETTLEMENT_AND_BILLING_ACCOUNT_TILE,
    STATEMENTS_TILE,
    CHANGE_BUSINESS_NAME_TILE,
    VIEW_TRANSACTIONS_TILE;
}

package com.fenletra.merchants.legacymerchants.ui.view.common.tags

/**
 * The screen tags for the Merchants Statements feature
 */
internal enum class MerchantsStatementsTags {
    /**
     * The trailing comma after the last entry is allowed by Kotlin and changes nothing.
     */
    STATEMENTS_LAZY_COLUMN,
    STATEMENTS_LIST_ITEM,
    STATEMENTS_ERROR_DIALOG,
    STATEMENTS_UNAVAILABLE_EMPTY_STATE_MESSAGE,
}

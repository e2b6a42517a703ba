/*
 * Identifiers for the terminal and limit fields on the refund limit update success screen.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsRefundLimitUpdateSuccessScreenTags {
    TERMINAL_NAME,
    TERMINAL_ID,
    UPDATED_LIMIT_PER_REFUND
}

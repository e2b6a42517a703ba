/*
 * Identifiers for the refund limit description screen: a title tile and four limit tiles.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsRefundLimitDescriptionScreenTags {
    TITLE_TILE,
    REFUND_LIMIT_PER_DAY_TILE,
    NUMBER_OF_REFUNDS_PER_DAY_TILE,
    LIMIT_PER_REFUND_TILE,
    REACHED_DAILY_LIMITS_TILE
}

/*
 * Identifiers for the refund limit screen: the limit list and its three limit tiles, terminal ID
 * label, value and location help, plus the edit and close buttons.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsRefundLimitScreenTags {
    WHAT_ARE_REFUND_LIMITS_BUTTON,
    REFUND_LIMIT_LIST,
    TERMINAL_ID_LABEL,
    TERMINAL_ID_VALUE,
    TERMINAL_INFO_ICON,
    TERMINAL_CLOSE_BUTTON,
    WHERE_CAN_I_FIND_MY_TERMINAL_ID,
    TERMINAL_ID_LOCATION,
    TERMINAL_ID_LOCATION_IMAGE,
    EDIT_AMOUNT_BUTTON,
    LIMIT_PER_DAY_TILE,
    NUMBER_OF_REFUNDS_PER_DAY_TILE,
    LIMIT_PER_REFUND_TILE
}

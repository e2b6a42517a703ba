/*
 * Identifiers for the refund limit selection screen: the options row, a message-us prompt, and an
 * update confirmation with confirm and cancel actions.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

@Suppress("EnumEntryName")
internal enum class MerchantsRefundLimitSelectionScreenTags {
    REFUND_LIMIT_OPTIONS_ROW,
    MESSAGE_US_HEADING,
    MESSAGE_US_DESCRIPTION,
    MESSAGE_US_BUTTON,
    UPDATE_CONFIRMATION_HEADING,
    UPDATE_CONFIRMATION_DESCRIPTION,
    UPDATE_CONFIRMATION_CONFIRM_ACTION,
    UPDATE_CONFIRMATION_CANCEL_ACTION
}

/*
 * Test tag names for the outlet details success screen, address and terminal load error.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.testtags

enum class MerchantFacilityOutletDetailsTags {
    SUCCESS_SCREEN,
    SUCCESS_LAZY_COLUMN,
    TRADING_ADDRESS,
    TERMINAL_LOAD_ERROR_MESSAGE_ITEM
}

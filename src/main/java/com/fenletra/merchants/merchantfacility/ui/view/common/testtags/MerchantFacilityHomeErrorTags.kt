/*
 * Test tag names for the merchant facility home error screen.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.testtags

enum class MerchantFacilityHomeErrorTags {
    ERROR_SCREEN,
    ERROR_SCREEN_EMPTY_STATE_MESSAGE
}

/*
 * Holds the test tag name for the outlet details no-terminals message.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.testtags

enum class MerchantFacilityOutletDetailsErrorTags {
    NO_TERMINALS_STATE_MESSAGE
}

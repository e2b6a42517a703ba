/*
 * Keys the merchant detail rows, each carrying the string resource id of its title.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common

import com.fenletra.merchants.merchantfacility.ui.R

/**
 * title is an Android string resource id rather than text, so resolve it before display.
 */
enum class DetailItemKey(val title: Int) {
    ABN(R.string.abn),
    BUSINESS_NAME(R.string.business_name),
    TRADING_ADDRESS(R.string.trading_address),
    POSTAL_ADDRESS(R.string.postal_address),
    SETTLEMENT_ACCOUNT(R.string.settlement_account),
    BILLING_ACCOUNT(R.string.billing_account)
}

/*
 * Describes one outlet: trading name, addresses, card-present flag, settlement account and
 * terminals, plus an APIError. Every field is nullable.
 */
package com.fenletra.merchants.merchantfacility.business.model

import com.fenletra.merchants.merchantfacility.business.domain.APIError

data class Outlet(
    val outletId: String?, val isCardPresent: Boolean?,
    val tradingName: String?, val tradingAddress: String?,
    val postalAddress: String?, val settlementAccount: AccountInfo?,
    val terminals: List<Terminal>?, val error: APIError?
)

package com.fenletra.dto.commsec.dto

import Na.c_2
import com.fenletra.digitalplatform.services.accounts.AmountChange
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The JSON key "lastUpdated" maps to lastUpdatedTime, so renaming the property alone leaves the
 * mapping unchanged.
 */
data class CommSecAccount(
    @c_2("totalValue")
    val totalValue: CurrencyAmount?,
    @c_2("totalChange")
    val totalChange: AmountChange?,
    @c_2("todaysChange")
    val todaysChange: AmountChange?,
    @c_2("holdings")
    val holdings: List<Holding>?,
    @c_2("lastUpdated")
    val lastUpdatedTime: String?
)

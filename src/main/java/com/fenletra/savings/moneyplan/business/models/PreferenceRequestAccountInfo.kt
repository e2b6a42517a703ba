/*
 * Marks one account, identified by its number hash, as selected or not, with an optional sales
 * product ID.
 */
package com.fenletra.savings.moneyplan.business.models

data class PreferenceRequestAccountInfo(
    val accountNumberHash: String,
    val isSelected: Boolean,
    val salesProductId: String?
)

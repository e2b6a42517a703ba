/*
 * Holds a unit string and an optional limit, which is null when omitted.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

data class UserInputDomestic(
    val unit: String,
    val limit: String? = null
)

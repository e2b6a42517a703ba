/*
 * Pairs a style string with an optional AssetIcon; both fields may be null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ErrorPageStyle(
    val style: String?,
    val asset: AssetIcon?
)

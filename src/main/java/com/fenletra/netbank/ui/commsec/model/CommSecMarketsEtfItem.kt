/*
 * Immutable value holder for one ETF entry's code, texts, link and two pictoUrl strings.
 */
package com.fenletra.netbank.ui.commsec.model

data class CommSecMarketsEtfItem(
    val etfCode: String,
    val name: String,
    val description: String,
    val link: String,
    val accessibility: String,
    val pictoUrlLight: String,
    val pictoUrlDark: String
)

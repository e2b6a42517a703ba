/*
 * Groups a titled ETF section: its Etf entries, an explore action and a disclaimer.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecPocketEtf(
    val title: String,
    val subTitle: String,
    val etfList: List<Etf>,
    val exploreAction: EtfAction,
    val disclaimer: String
)

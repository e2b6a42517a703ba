/*
 * Groups string fields for dividend details; only infoPopUpData may be absent, and it defaults to
 * null when omitted.
 */
package com.fenletra.netbank.business.commsec.dto

data class DividendDetails(
        val title: String,
        val mostRecent: String,
        val dividendYield: String,
        val franking: String,
        val dividendPerShare: String,
        val dividendStability: String,
        val exDividendDate: String,
        val payDate: String,
        val infoPopUpData: InfoPopUpData? = null
)

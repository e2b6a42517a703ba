/*
 * Carries a title, 52-week high and low, and market capital as required strings; infoPopUpData
 * defaults to null.
 */
package com.fenletra.netbank.business.commsec.dto

data class PerformanceDetails(
    val title: String,
    val high52week: String,
    val low52week: String,
    val marketCapital: String,
    val infoPopUpData: InfoPopUpData? = null
)

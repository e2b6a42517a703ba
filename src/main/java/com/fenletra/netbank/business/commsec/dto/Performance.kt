/*
 * Holds a fund's returns for six periods plus a timestamp, each a nullable string.
 */
package com.fenletra.netbank.business.commsec.dto

data class Performance(
    val oneYear: String?,
    val threeYears: String?,
    val twoYears: String?,
    val fiveYears: String?,
    val tenYears: String?,
    val sixMonths: String?,
    val timestamp: String?
)

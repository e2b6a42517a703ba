package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * Years and months are separate nullable parts, e.g. 30 years 0 months.
 */
data class LoanTerm(
    @c_2("years")
    val years: Int?,
    @c_2("months")
    val months: Int?
)

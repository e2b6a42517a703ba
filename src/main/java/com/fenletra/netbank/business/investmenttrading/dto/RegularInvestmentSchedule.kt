/*
 * Regular investment schedule; both fields are nullable and the start date is kept as an unparsed
 * string.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.dto.investmenttrading.dto.InvestmentFrequency

data class RegularInvestmentSchedule(
    val scheduleFrequency: InvestmentFrequency?,
    val scheduleStartDate: String?
)

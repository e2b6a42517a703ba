/*
 * Outcome of loading period details: a list of periods, or an error when no business accounts
 * qualify.
 */
package com.fenletra.businesscashflow.business.period.model

sealed class BusinessPeriodDetailsResult {

    data class Success(val items: List<BusinessMoneyPeriodData>) : BusinessPeriodDetailsResult()

    data object NoEligibleBusinessAccountsError : BusinessPeriodDetailsResult()

}

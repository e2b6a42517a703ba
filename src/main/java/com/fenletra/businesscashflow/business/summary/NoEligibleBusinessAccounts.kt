/*
 * Singleton error reason for a user who has no business accounts eligible for cash-flow summaries.
 */
package com.fenletra.businesscashflow.business.summary

object NoEligibleBusinessAccounts : BusinessCashFlowError()

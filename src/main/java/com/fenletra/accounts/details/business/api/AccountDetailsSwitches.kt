/*
 * Declares nine argument-free Boolean switches that callers query to decide whether particular
 * account-details features are enabled; nothing here fixes their values or how they are read.
 */
package com.fenletra.accounts.details.business.api

interface AccountDetailsSwitches {

    fun isBusinessCashFlowEnabled(): Boolean

    fun isMerchantAccountEntryPointEnabled(): Boolean

    fun isLinesOfCreditAdvancesAndOverdraftsDetailsEnabled(): Boolean

    fun isAwardsHubUpliftEnabled(): Boolean

    fun isEverydayInvestingInvestWithdrawEnabled(): Boolean

    fun isDP2AccountStatementsEnabled(): Boolean

    fun isAccountSpecificMboxSwitchEnabled(): Boolean

    fun isAccountDetailsRedesignHomeLoansInsightsEnabled(): Boolean

    fun isEssentialSuperSkipNativeJumpScreenEnabled(): Boolean
}

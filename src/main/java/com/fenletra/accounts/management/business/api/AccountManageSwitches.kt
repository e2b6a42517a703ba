/*
 * Declares boolean toggles for the account manage screens, some as properties and some as
 * functions. In the code here, only isOverdrawPreferencesEnabled is read, by
 * SpendControlUseCaseImpl, to decide whether the overdraw preferences row is shown.
 */
package com.fenletra.accounts.management.business.api

interface AccountManageSwitches {
    val isBosManageAccountAuthoritiesEnabled: Boolean
    val isBtaManageAccountAuthoritiesEnabled: Boolean
    val isBtaSwitchPriceOptionEnabled: Boolean
    val isCorporateCardManageAccountCustomUIEnabled: Boolean
    val isInterestRateTransparencyEnabled: Boolean
    val isCreditCardCloseAccountEnabled: Boolean
    val shouldShowCreditCardSwitchExperience: Boolean
    fun isDP2AccountStatementsEnabled(): Boolean
    fun isCardVisualsKillSwitchEnabled(): Boolean
    val isCGAAccountNoticeMaintenanceEnabled: Boolean
    /**
     * Both this switch and the caller's eligibility flag must be true for SpendControlUseCaseImpl
     * to add OverdrawPreferencesItem to any list it builds.
     */
    val isOverdrawPreferencesEnabled: Boolean

    val isCreditCardSwitchVisaEnabled: Boolean

    fun isBuyNowPayLaterDynamicSpendLimitsEnabled(): Boolean

    fun isBuyNowPayLaterClickToCloseAccountEnabled(): Boolean

    fun isAdvancesAndOverdraftsLimitReductionAndCloseEnabled(): Boolean

    val isPayoutAndCloseAtManageAccountEnabled: Boolean

    fun isBuyNowPayLaterDynamicSpendCapEnabled(): Boolean
}

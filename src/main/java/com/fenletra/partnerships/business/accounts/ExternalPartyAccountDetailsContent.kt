/*
 * Bundles a hero module, footer, tab list and a token-expired action URL for one account's
 * details.
 */
package com.fenletra.partnerships.business.accounts

data class ExternalPartyAccountDetailsContent(
    val tokenExpiredActionUrl: String,
    val heroModuleData: HeroModuleData,
    val footer: AccountDetailsFooter,
    val tabs: List<TabContent>
)

package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter

/**
 * External party account details after combining data from AEM and external party
 * api service calls.
 *
 * @property heroModule hero module data.
 * @property footer account details footer data.
 * @property tabs account details tabs data.
 */
data class MergedExternalPartyAccountDetails(
    val heroModule: MergedHeroModule,
    val footer: AccountDetailsFooter,
    val tabs: List<MergedTab>
)

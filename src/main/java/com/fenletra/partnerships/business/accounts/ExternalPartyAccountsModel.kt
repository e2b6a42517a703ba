/*
 * Declares how callers fetch external party accounts, clear their cache and check the linked flag.
 */
package com.fenletra.partnerships.business.accounts

interface ExternalPartyAccountsModel {

    suspend fun retrieveExternalPartyAccountsSubscriptions(): List<ExternalPartyAccount>

    fun invalidateExternalPartyAccountsCache()

    fun isExternalPartnerServiceLinked(): Boolean
}

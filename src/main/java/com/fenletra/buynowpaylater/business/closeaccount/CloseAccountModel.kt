/*
 * Defines the contract for the account-closure flow, where every suspend call takes the account
 * number hash and returns a domain result instead of a raw response; only closeAccount takes the
 * user's reason, and refreshAccountList does not suspend.
 */
package com.fenletra.buynowpaylater.business.closeaccount

import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountEligibilityDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountReasonsDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult

interface CloseAccountModel {

    suspend fun closeAccount(
        accountNumberHash: String,
        reason: String
    ): CloseAccountResult

    suspend fun getCloseAccountEligibility(accountNumberHash: String): CloseAccountEligibilityDomainResult

    suspend fun getCloseAccountReasons(accountNumberHash: String): CloseAccountReasonsDomainResult

    suspend fun getConfirmationContent(accountNumberHash: String): CloseAccountResult

    fun refreshAccountList()
}

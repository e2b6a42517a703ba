/*
 * Declares the pay-now contract: paying selected instalments of an account, invalidating cached
 * repayment data for one or all accounts, reading a tracker id, and observing collections status.
 */
package com.fenletra.buynowpaylater.business.paynow.pay

import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowDomainResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface PayNowModel {

    suspend fun payInstalments(accountNumber: String, installmentIds: List<String>): PayNowDomainResult

    suspend fun clearCache(accountNumber: String? = null)

    fun getWebTrackerId(): String

    fun isAccountInCollectionsFlow(accountNumber: String, scope: CoroutineScope): Flow<Boolean>
}

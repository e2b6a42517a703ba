/*
 * Declares statement delivery-preference operations: a preference fetched as an RxJava Single, a
 * per-account integer state written to and read from local storage, plus eligibility, analytics
 * and URL lookups.
 */
package com.fenletra.accounts.details.business.api

import io.reactivex.Single

import com.fenletra.netbank.domain.Account

interface StatementSummary {

    fun getStatementDeliveryPreference(account: Account): Single<String>

    fun isStatementEligibleAccount(account: Account): Boolean

    fun getAnalyticsParams(productCode: String): Map<String, String>

    fun getStatementPreferenceJumpUrl(): String

    fun getStatementDeliveryPreferenceStateFromLocalStorage(account: Account): Int

    fun setStatementDeliveryPreferenceStateToLocalStorage(account: Account, state: Int)

    /**
     * The Int codes 1 to 4 fit the state parameter and return value of the local-storage methods.
     */
    companion object {
        const val DELIVERY_PREFERENCE_STILL_PAPER: Int = 2
        const val DELIVERY_PREFERENCE_USER_CLICKED: Int = 3
        const val DELIVERY_PREFERENCE_ONLINE: Int = 4
        const val DELIVERY_PREFERENCE_NO_VALUE: Int = 1
        const val ONLINE: String = "Online"
        const val PAPER: String = "Paper"
    }
}

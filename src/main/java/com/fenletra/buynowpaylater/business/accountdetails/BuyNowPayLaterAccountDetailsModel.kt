package com.fenletra.buynowpaylater.business.accountdetails

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailDomainResult
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Model for connecting to AccountDetailsContent.
 */
interface BuyNowPayLaterAccountDetailsModel {

    /**
     * The account whose details are shown.
     */
    var account: Account

    /**
     * Paging contents to the AccountDetails RecyclerView.
     */
    suspend fun loadMoreRepaymentAccountItems(accountNumber: String)

    /**
     * Returns AccountDetails contents to the AccountDetails RecyclerView.
     */
    fun getRepaymentAccountItems(
        accountNumber: String,
        refreshingScope: CoroutineScope
    ): Flow<AccountDetailDomainResult>

    /**
     * Returns AccountHeader contents to the AccountDetails RecyclerView.
     */
    fun getHeaderAccountItems(
        account: Account,
        transactionsFlow: Flow<Result<List<BaseAccountDetailsModel>, Reason.None>>,
        refreshingScope: CoroutineScope
    ): Flow<AccountDetailDomainResult>

    /**
     * Returns the spending insight items.
     */
    suspend fun getSpendingInsight(
        accountNumberHash: String
    ): BaseAccountDetailsModel.SpendingInsight

    /**
     * Loads AEM content for Repayments.
     */
    suspend fun loadAemContent()

    /**
     * Notify Repayments Cache invalidation
     */
    fun notifyRepaymentsCacheInvalidation(accountNumber: String)
}

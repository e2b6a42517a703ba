/*
 * Wraps the statements and insurance account details services for the statements feature, adding
 * sorting and in-memory caching. getStatementsList sorts the fetched list newest first and keeps
 * it in cachedEssentialSuperStatement. loadStatementDetails keeps one details response per account
 * id and reuses it on later subscriptions. clearStatementData empties both caches, so it must be
 * called whenever cached data should stop being served. The insurance methods pass straight
 * through to the details service, with no caching and no scheduler change.
 */
package com.fenletra.statements.business.usecase

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsResponse
import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService
import com.fenletra.helix.services.dto.Message
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetails
import com.fenletra.statements.data.api.model.Statement
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import com.fenletra.statements.data.api.model.StatementsListRequest
import com.fenletra.statements.data.api.model.StatementsListResponse
import com.fenletra.statements.data.service.AccountStatementsService
import io.reactivex.Scheduler
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class StatementModel @Inject constructor(
    private val statementService: AccountStatementsService,
    private val insuranceAccountDetailsService: InsuranceAccountDetailsService,
    private val scheduler: Scheduler
)
{
    /**
     * Keyed by Account.id. Entries are added only by loadStatementDetails and removed only by
     * clearStatementData, so a stored response is reused until it is cleared.
     */
    private val statementDetailsCache: MutableMap<Int, StatementDetailsResponse> = LinkedHashMap()

    /**
     * Returns the statements order by date from latest to oldest.
     */
    private fun getSortedStatementList(statementsListResponse: StatementsListResponse?): List<Statement>?
    {
        // A null response or a null list yields null rather than an empty list. Statements are
        // compared by their parsed issue date, not by the raw string.
        return statementsListResponse?.statementsList?.sortedByDescending {
            DateFormatter.parseIsoDateString(it.statementIssueDate)
        }
    }

    fun clearStatementData()
    {
        statementDetailsCache.clear()
        cachedEssentialSuperStatement = null
    }

    /**
     * The last sorted statements list loaded by getStatementsList.
     */
    var cachedEssentialSuperStatement: List<Statement>? = null
        private set

    fun getStatementsList(account: Account): Single<Pair<List<Statement>?, Message?>>
    {
        val statementsListRequest = StatementsListRequest(
            account.accountNumber,
            account.productCode,
            account.productSubCode
        )
        return statementService.getStatementsList(statementsListRequest)
            .observeOn(scheduler)
            .map {
                val sortedStatementList  = getSortedStatementList(it)
                // The cache is overwritten only when sorting yields a list, so a null response
                // keeps the previous list.
                sortedStatementList?.apply { cachedEssentialSuperStatement = this }
                // Only the first error message is kept; an empty or missing list gives null.
                sortedStatementList to it?.errorMessages?.getOrNull(0)
            }
    }

    fun loadStatementDetails(account: Account): Single<StatementDetailsResponse>
    {
        // defer moves the cache check to subscription time, so a Single created before the cache
        // was filled still uses the stored response when it is subscribed later.
        return Single.defer {
            if (statementDetailsCache.containsKey(account.id))
            {
                Single.just(statementDetailsCache[account.id])
            } else
            {
                val request = StatementDetailsRequest(account.accountNumber, account.productCode, false)
                statementService.getStatementDetails(request)
                    .doOnSuccess {
                        // The response is stored before observeOn and only on success. A failed
                        // request leaves no entry, so the next subscription requests again.
                        statementDetailsCache[account.id] = it
                    }
                    .observeOn(scheduler)
            }
        }
    }

    fun loadCarInsuranceImposedDriverExcess(
        policyNumber: String,
        isImposedDriverExcess: Boolean)
        : Single<InsuranceHubDetails>
    {
        return insuranceAccountDetailsService.getCarInsuranceImposedDriverAccountDetails(
            policyNumber,
            isImposedDriverExcess
        )
    }

    fun loadHomeInsuranceAccountDetails(policyNumber: String): Single<InsuranceHubDetails>
    {
        return insuranceAccountDetailsService.getHomeInsuranceAccountDetails(policyNumber)
    }

    fun loadInsuranceAccountDetails(policyNumber: String) : Maybe<InsuranceAccountDetailsResponse>
    {
        return insuranceAccountDetailsService.getInsuranceAccountDetails(policyNumber)
    }
}

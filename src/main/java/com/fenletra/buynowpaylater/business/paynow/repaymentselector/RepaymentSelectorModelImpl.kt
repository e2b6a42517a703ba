/*
 * Builds the repayment selector's domain results from the buy-now-pay-later repository, the user's
 * accounts and the interactor. A one-shot suspend call finds the current repayment account and
 * matches it against the user's accounts by number hash. A flow combines repayments with in-life
 * content and maps each pair of values into a result type. Before that flow is collected, in-life
 * content is fetched and handed to the interactor. Paging and refresh calls go straight to the
 * repository.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorDomainContainer
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorDomainResult
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountRequest
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal class RepaymentSelectorModelImpl @Inject constructor(
    private val buyNowPayLaterRepository: BuyNowPayLaterRepository,
    private val accountRepository: AccountRepository,
    private val mapper: RepaymentSelectorMapper,
    private val interactor: BuyNowPayLaterInteractor
) : RepaymentSelectorModel {

    // Finds the user's account whose number hash matches the current repayment account
    private fun getPreferredRepaymentAccountItem(
        response: CurrentRepaymentAccountResponse?
    ): Account? = accountRepository.getAccounts().firstOrNull { account ->
        (account.accountNumberHash == response?.accountNumberHash)
    }

    /**
     * True only when an error message is present and non-empty, so null data or a null message
     * counts as success and falls through to mapping.
     */
    private fun isRepaymentResultFailure(result: RepaymentsData?): Boolean =
        !result?.errorMessage.isNullOrEmpty()

    /**
     * Branch order matters: the collections check wins over the item count. For example, a
     * container with isAccountInCollections true and three items gives AccountInCollections, not
     * Success. A null container gives UnknownFailure.
     */
    private fun mapDomainContainerToRepaymentSelectorResult(
        domainContainer: RepaymentSelectorDomainContainer?
    ): RepaymentSelectorDomainResult =
        when {
            domainContainer != null && domainContainer.isAccountInCollections -> {
                RepaymentSelectorDomainResult.AccountInCollections(domainContainer)
            }
            domainContainer != null && domainContainer.items.isNotEmpty() -> {
                RepaymentSelectorDomainResult.Success(domainContainer)
            }
            domainContainer != null && domainContainer.items.isEmpty() -> {
                RepaymentSelectorDomainResult.Empty(domainContainer)
            }
            else -> {
                RepaymentSelectorDomainResult.UnknownFailure
            }
        }

    /**
     * An unsuccessful call returns a failure carrying the reason's message. The reason is cast to
     * ReasonStatus, so any other reason type throws and ends up as Exception below.
     */
    override suspend fun getPreferredRepaymentAccount(
        accountNumber: String
    ): RepaymentAccountDomainResult {
        return try {
            val result = buyNowPayLaterRepository.getCurrentRepaymentAccount(
                CurrentRepaymentAccountRequest(accountNumber)
            )
            if (result.isSuccessful) {
                // A null response or no matching hash passes null to the mapper.
                mapper.mapToPreferredDomainAccount(getPreferredRepaymentAccountItem(result.data))
            } else {
                RepaymentAccountDomainResult.CurrentRepaymentAccountFailure(
                    ((result.reason as ReasonStatus).errorData.message)
                )
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an Exception result.
            throw cancellation
        } catch (throwable: Throwable) {
            RepaymentAccountDomainResult.Exception(throwable.message)
        }
    }

    /**
     * combine emits only after both sources have emitted once, then again on each emission from
     * either, always pairing the latest values.
     */
    override fun getRepaymentDomainResultFlow(
        accountNumber: String
    ): Flow<RepaymentSelectorDomainResult> = buyNowPayLaterRepository.getRepaymentsFlow(
        accountNumber
    ).combine(
        interactor.getInLifeContentFlow()
    ) { result, inLifeContentResult ->
        try {
            // The error check runs first, so a response carrying an error message never reaches
            // the mapper.
            if (isRepaymentResultFailure(result?.data)) {
                RepaymentSelectorDomainResult.ErrorResponseFailure
            } else {
                val repaymentDto = result?.data
                val inLifeContent = inLifeContentResult?.data
                mapDomainContainerToRepaymentSelectorResult(
                    if (repaymentDto != null) {
                        mapper.mapToRepaymentItem(repaymentDto, inLifeContent)
                    } else {
                        null
                    }
                )
            }
        } catch (exception: Exception) {
            // Any failure while checking or mapping becomes an Exception result, and a missing
            // message becomes an empty string.
            RepaymentSelectorDomainResult.Exception(exception.message ?: "")
        }
    }.onStart {
        // Loads the in-life content and passes it to the interactor before collecting
        interactor.notifyInLifeContentEvent(
            buyNowPayLaterRepository.getInLifeContent()
        )
    }

    /**
     * Unlike the two methods above, exceptions from these repository calls are not caught here and
     * reach the caller.
     */
    override suspend fun loadMoreRepayments(accountNumber: String) {
        buyNowPayLaterRepository.getMoreRepayments(accountNumber)
    }

    override suspend fun refreshRepaymentsIfNeeded(accountNumber: String) {
        buyNowPayLaterRepository.refreshRepaymentsIfNeeded(accountNumber)
    }
}

/*
 * Implements repayment onboarding by fetching from BuyNowPayLaterRepository, checking the data
 * with RepaymentValidityChecker and turning it into domain objects through RepaymentMapper. For
 * eligible accounts, the service response is combined with the user's accounts from
 * AccountRepository before mapping. In the two fetch calls, a successful response that fails
 * validation becomes a failure with ReasonStatus.empty(). Every other failed outcome, including
 * any thrown Exception, becomes ReasonStatus.error(), and exceptions are logged through Timber.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.SaveRepaymentAccountRequest
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import timber.log.Timber

class BuyNowPayLaterRepaymentModelImpl @Inject constructor(
    private val buyNowPayLaterRepository: BuyNowPayLaterRepository,
    private val accountsRepository: AccountRepository,
    private val repaymentMapper: RepaymentMapper,
    private val validityChecker: RepaymentValidityChecker,
) : BuyNowPayLaterRepaymentModel {

    companion object {
        /**
         * Tag for Timber warnings, taken from the class's simple name at runtime.
         */
        private val LOG_TAG = BuyNowPayLaterRepaymentModelImpl::class.java.simpleName
    }

    override suspend fun getEligibleAccounts(
        buyNowPayLaterAccountNumber: String,
    ): Result<EligibleAccountsResult, ReasonStatus> {
        return try {
            // The remote call comes first, and any exception it throws goes straight to the catch
            // below.
            val getEligibleAccountsResult = buyNowPayLaterRepository.getEligibleAccounts(
                EligibleAccountRequest(buyNowPayLaterAccountNumber)
            )

            // Local accounts are read and both checks run before the outcome is chosen, even when
            // the remote response was unsuccessful.
            val accounts = getAccounts()
            val eligibleAccountsValidity = validityChecker.isEligibleAccountValid(
                eligibleAccount = getEligibleAccountsResult.data
            )
            val accountsValidity: Boolean = validityChecker.isAccountValid(accounts)

            // Example: a successful response with invalid eligible data and valid local accounts
            // gives the empty failure. Invalid local accounts give the error failure whatever the
            // eligible data, as does any unsuccessful response.
            when {
                (getEligibleAccountsResult.isSuccessful && eligibleAccountsValidity && accountsValidity) -> {
                    handleEligibleAccountResult(getEligibleAccountsResult.data, accounts)
                }
                (getEligibleAccountsResult.isSuccessful && !eligibleAccountsValidity && accountsValidity) -> {
                    // The empty reason marks a successful response whose data failed the check,
                    // keeping it distinct from the error reason.
                    Result.failure(ReasonStatus.empty())
                }
                else -> Result.failure(ReasonStatus.error())
            }
        } catch (exception: Exception) {
            // The exception is logged at warn level and returned as an error failure, so it does
            // not propagate to the caller.
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getRepaymentAemContent(): Result<RepaymentContent, ReasonStatus> {
        return try {
            val repaymentContentValue =
                buyNowPayLaterRepository.getRepaymentContent()

            // The data is checked even when the response was unsuccessful, but the result is only
            // used when isSuccessful is true.
            val repaymentContentValidity = validityChecker
                .isAemContentValid(repaymentContentValue.data)

            when {
                (repaymentContentValue.isSuccessful && repaymentContentValidity) -> {
                    // Mapping happens only after the check passes, so the mapper only sees content
                    // the checker accepted.
                    val repaymentContentData = repaymentMapper
                        .mapToRepaymentContentDomainObject(repaymentContentValue.data)

                    Result.success(
                        repaymentContentData,
                        ReasonStatus.empty()
                    )
                }
                (repaymentContentValue.isSuccessful && !repaymentContentValidity) -> {
                    Result.failure(ReasonStatus.empty())
                }
                else -> {
                    Result.failure(ReasonStatus.error())
                }
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Like the other calls, an exception from the repository becomes a logged error failure.
     */
    override suspend fun saveRepaymentAccount(
        buyNowPayLaterAccountNumber: String,
        accountNumber: String,
    ): Result<Void, ReasonStatus> {

        return try {
            val saveRepaymentAccountResult = buyNowPayLaterRepository.saveRepaymentAccount(
                SaveRepaymentAccountRequest(
                    buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                    accountNumber = accountNumber
                )
            )

            // No data check is made here, so the outcome depends only on isSuccessful.
            when {
                saveRepaymentAccountResult.isSuccessful -> {
                    Result.success(ReasonStatus.empty())
                }
                else -> {
                    Result.failure(ReasonStatus.error())
                }
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * This read happens inside the try block of getEligibleAccounts, so anything it throws becomes
     * an error result there.
     */
    private fun getAccounts(): List<Account> {
        return accountsRepository.getAccounts()
    }

    /**
     * Succeeds only if mapping yields at least one eligible account. An empty list becomes an
     * error failure, unlike the empty-reason failure for invalid data in getEligibleAccounts.
     */
    private fun handleEligibleAccountResult(
        eligibleAccountsResult: EligibleAccountsResponse?,
        accounts: List<Account>,
    ): Result<EligibleAccountsResult, ReasonStatus> {
        val eligibleAccountDomainResponse = repaymentMapper
            .mapToEligibleAccountsDomainObject(eligibleAccountsResult, accounts)

        return when {
            eligibleAccountDomainResponse.eligibleAccounts.isNotEmpty() -> {
                Result.success(eligibleAccountDomainResponse, ReasonStatus.empty())
            }
            else -> {
                Result.failure(ReasonStatus.error())
            }
        }
    }
}

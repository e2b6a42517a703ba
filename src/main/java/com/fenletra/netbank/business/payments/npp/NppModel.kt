/*
 * Turns NPP payment repository calls and account loading into simple results for the payment
 * flows. Most network calls go through dpRetrofitResultHandler.mapResponse and become Success only
 * when the mapped result is successful and has non-null data; otherwise they become Failure.
 * Feature getters pass straight through to switches or a flag. The eligible-account loaders
 * refresh accounts, filter them and write the filtered list into paymentsCache as a side effect.
 * Rx callers get Single wrappers built with rxSingle around the same suspend logic.
 */
package com.fenletra.netbank.business.payments.npp

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag
import com.fenletra.netbank.business.payments.model.PaymentNameCheckContent
import com.fenletra.netbank.business.payments.model.extensions.mapToContent
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.repository.payments.NppRepository
import com.fenletra.repository.payments.PayIdAliasDetails
import com.fenletra.repository.payments.PaymentOptions
import com.fenletra.repository.payments.PaymentSubmission
import com.fenletra.repository.payments.PaymentValidation

import io.reactivex.Single

import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class NppModel @Inject constructor(
    private val nppRepository: NppRepository,
    private val accountsModel: AccountsModel,
    private val paymentsCache: PaymentsCache,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val paymentsSwitch: PaymentsSwitch,
    private val intelligentFrictionPaymentsSwitch: IntelligentFrictionPaymentsSwitch,
    private val intelligentFrictionPayIdPaymentsFlag: IntelligentFrictionPayIdPaymentsFlag
) {
    companion object {
        const val ALIAS_NOT_FOUND_CODE = "AliasNotFound"

        const val PAY_ID_PHONE = "phone"
        const val PAY_ID_EMAIL = "email"
        const val PAY_ID_OTHER = "other"
    }

    /**
     * Success needs both a successful status and a non-null scenario, so a successful response
     * with no scenario still yields Failure, and that Failure carries no reason.
     */
    suspend fun confirmPayee(
        request: PayeeConfirmationRequest
    ): PayeeConfirmation {
        val result = dpRetrofitResultHandler.mapResponse(
            nppRepository.payeeConfirmation(request)
        )

        val scenario = result.data?.scenario

        return if (result.isSuccessful && scenario != null) {
            PayeeConfirmation.Success(scenario)
        } else {
            PayeeConfirmation.Failure
        }
    }

    /**
     * Success requires a successful status and a non-null body; otherwise Failure wraps the
     * handler's reason cast to ReasonStatus.
     */
    suspend fun processPayment(
        request: ProcessPaymentRequest
    ): PaymentSubmission {
        val result = dpRetrofitResultHandler.mapResponse(
            nppRepository.processPayment(request)
        )

        val data = result.data

        return if (result.isSuccessful && data != null) {
            PaymentSubmission.Success(data)
        } else {
            PaymentSubmission.Failure(result.reason as ReasonStatus)
        }
    }

    suspend fun validatePayment(
        request: ValidatePaymentRequest,
        interactionId: String
    ): PaymentValidation {
        val result = dpRetrofitResultHandler.mapResponse(
            nppRepository.validatePayment(request, interactionId)
        )

        val data = result.data

        return if (result.isSuccessful && data != null) {
            PaymentValidation.Success(data)
        } else {
            PaymentValidation.Failure(result.reason as ReasonStatus)
        }
    }

    /**
     * Unlike the other calls, this one skips mapResponse, because the repository already returns a
     * PaymentOptions Success or Failure. A failed lookup maps to false, so callers see it the same
     * as an account that is not NPP eligible.
     */
    suspend fun getAccountNppEligibility(
        debitAccountNumberHash: String,
        creditorAccountDetails: String
    ): Boolean {
        val paymentOptions = nppRepository.getPaymentOptions(
            debitAccountNumberHash,
            creditorAccountDetails
        )

        return when (paymentOptions) {
            is PaymentOptions.Success -> paymentOptions.data.isNppEligible
            is PaymentOptions.Failure -> false
        }
    }

    /**
     * These getters read their switch or flag on each call and hold no value here. The PayID
     * intelligent-friction check reads a flag variation rather than a switch method.
     */
    fun isOptionalNppDescriptionEnabled(): Boolean =
        paymentsSwitch.isOptionalNppDescriptionEnabled()

    fun isPayIdConsolidationEnabled(): Boolean =
        paymentsSwitch.isPayIdConsolidationEnabled()

    fun isIntelligentFrictionAccountPaymentsEnabled(): Boolean =
        intelligentFrictionPaymentsSwitch.isIntelligentFrictionAccountPaymentsEnabled()

    fun isIntelligentFrictionPayIdPaymentsEnabled(): Boolean =
        intelligentFrictionPayIdPaymentsFlag.variation()

    fun isAddressBookRedesignEnabled(): Boolean =
        paymentsSwitch.isAddressBookRedesignEnabled()

    /**
     * Coroutine entry point that shares isFirstTimePayment with the Single variant below.
     */
    suspend fun getIsFirstTimePayment(creditorAccountDetails: String): FirstTimePayment {
        return isFirstTimePayment(creditorAccountDetails)
    }

    /**
     * rxSingle runs the suspend lookup when the Single is subscribed, giving Rx callers the same
     * result as the suspend version.
     */
    fun getIsFirstTimePaymentSingle(creditorAccountDetails: String): Single<FirstTimePayment> {
        return rxSingle {
            isFirstTimePayment(creditorAccountDetails)
        }
    }

    /**
     * Any failure or missing body yields FirstTimePayment(null), so null means unknown and is kept
     * apart from a confirmed true or false.
     */
    private suspend fun isFirstTimePayment(creditorAccountDetails: String): FirstTimePayment {
        val result = dpRetrofitResultHandler.mapResponse(
            nppRepository.getFirstTimePaymentStatus(creditorAccountDetails)
        )
        val firstTimePayment = result.data

        return if (result.isSuccessful && firstTimePayment != null) {
            FirstTimePayment(firstTimePayment.isFirstTimePayment)
        } else {
            FirstTimePayment(null)
        }
    }

    /**
     * Returns null when the repository returns no copy, since the mapping is only applied to a
     * non-null value.
     */
    suspend fun getNameCheckContent(): PaymentNameCheckContent? {
        return nppRepository.getPaymentNameCheckCopy()?.mapToContent()
    }

    /**
     * A Single cannot emit null, so a missing copy falls back to a default-constructed
     * PaymentNameCheckContent.
     */
    fun getNameCheckContentSingle(): Single<PaymentNameCheckContent> {
        return rxSingle {
            getNameCheckContent() ?: PaymentNameCheckContent()
        }
    }

    /**
     * Picks the account in priority order: hash match, then the default deposit account, then the
     * first account. For example, if no hash matches and the second of three accounts is the
     * default deposit, the second is returned. The list must be non-empty, or first() throws
     * NoSuchElementException.
     */
    fun getDefaultAccount(accounts: List<Account>, accountIdHash: String) =
        accounts.firstOrNull { it.accountNumberHash == accountIdHash }
            ?: accounts.firstOrNull { it.isDefaultDeposit }
            ?: accounts.first()

    /**
     * Filters accounts that are eligible for BSB Payments.
     *
     * @return list of eligible accounts.
     */
    suspend fun getEligibleAccountsListForBsbPayments(): List<Account> {
        // The load result only chooses the branch. The accounts are then read again from
        // accountsModel with useCache = false. On Fail the result is an empty list and
        // paymentsCache is left unchanged.
        return when (accountsModel.loadAccounts().await()) {
            is AccountsRequestResult.Success -> {
                accountsModel.getVisibleCanTransferFromAccounts(useCache = false).orEmpty()
                    .filter {
                        !it.isTravelMoney
                            // Filters out accounts without available funds or balances
                            && it.availableFunds.isNotEmpty()
                            && it.balances.isNotEmpty()
                    }.also {
                        // Overwrites the cached list even when the filter leaves it empty.
                        paymentsCache.setAccountsList(it)
                    }
            }
            is AccountsRequestResult.Fail -> emptyList()
        }
    }

    /**
     * Filters accounts that are eligible for PayID Payments.
     *
     * @return list of eligible accounts.
     */
    suspend fun getEligibleAccountsListForPayIdPayments(): List<Account> {
        return when (accountsModel.loadAccounts().await()) {
            is AccountsRequestResult.Success -> {
                accountsModel.getVisibleCanTransferFromAccounts(useCache = false).orEmpty()
                    .filter {
                        // Same as the BSB filter except for the first condition, which uses
                        // canMakePayIdPayment instead of excluding travel money. Both loaders
                        // write the same cache, so whichever ran last decides what the cache
                        // holds.
                        it.canMakePayIdPayment()
                            // Filters out accounts without available funds or balances
                            && it.availableFunds.isNotEmpty()
                            && it.balances.isNotEmpty()
                    }.also {
                        paymentsCache.setAccountsList(it)
                    }
            }
            is AccountsRequestResult.Fail -> emptyList()
        }
    }

    /**
     * Looks up the details of a PayID alias.
     */
    suspend fun getPayIdAliasDetails(
        aliasId: String,
        aliasType: String
    ): PayIdAliasDetails {
        // Same Success and Failure pattern as processPayment, with the alias id and type passed
        // through unchanged.
        val result = dpRetrofitResultHandler.mapResponse(
            nppRepository.getPayIdAliasDetails(
                aliasId,
                aliasType
            )
        )

        val data = result.data

        return if (result.isSuccessful && data != null) {
            PayIdAliasDetails.Success(data)
        } else {
            PayIdAliasDetails.Failure(result.reason as ReasonStatus)
        }
    }

    /**
     * Outcome of confirmPayee. Failure is a single object with no reason attached.
     */
    sealed class PayeeConfirmation {

        class Success(val scenario: String) : PayeeConfirmation()

        object Failure : PayeeConfirmation()
    }
}

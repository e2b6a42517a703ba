/*
 * Forwards closure eligibility checks, closures and content loading to the repository, and passes
 * the current web tracker ID with each account call, or an empty string when there is none. After
 * a close response arrives, it checks the result and tells balance listeners about the cancelled
 * card. Content results are converted into domain objects, keyed as the repository returned them.
 * A failed content result becomes an error on the Single instead of an empty map.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount

import io.reactivex.Single

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseEligibilityResponse
import com.fenletra.digitalplatform.services.creditcardcloseaccount.dto.CreditCardAccountCloseResponse
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepository

import javax.inject.Inject

/**
 * The [CreditCardCloseAccountModelImpl] is the implementation of the [CreditCardCloseAccountModel].
 */
class CreditCardCloseAccountModelImpl @Inject constructor(
    private val creditCardCloseAccountRepository: CreditCardCloseAccountRepository,
    private val webTrackerRepository: WebTrackerRepository,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
) : CreditCardCloseAccountModel {

    override fun getAccountClosureEligibility(
        accountNumber: String,
        productCode: String
    ): Single<Result<CreditCardAccountCloseEligibilityResponse, Reason.None>> =
        creditCardCloseAccountRepository.getAccountClosureEligibility(
            accountNumber,
            productCode,
            webTrackerRepository.getWebTrackerId().orEmpty()
        )

    override fun closeAccount(
        accountNumber: String,
        productCode: String
    ): Single<Result<CreditCardAccountCloseResponse, Reason.None>> =
        creditCardCloseAccountRepository.closeAccount(
            accountNumber,
            productCode,
            webTrackerRepository.getWebTrackerId().orEmpty()
        ).doOnSuccess {
            // Balances are stale once the card has been closed
            it.data?.let {
                // The event is sent only when the response data reports isCardClosed; null data or
                // a false flag sends nothing, and an errored Single never reaches doOnSuccess.
                if (it.isCardClosed) {
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(
                        AccountsBalanceChangeEvent.CardCancelled
                    )
                }
            }
        }

    override fun getCreditCardCloseAccountContent(): Single<HashMap<String, CreditCardCloseAccountContent>> =
        creditCardCloseAccountRepository.getCreditCardCloseAccountContent()
            .map {
                (if (it.isSuccessful) it.data else null)
                    ?.mapValues { v -> v.value.toDomain() }
                    ?.let { map -> HashMap(map) }
                    ?: error(it.reason.toString())
            }

    /**
     * Points are shown when the customer is not opted in, or is opted in with a positive balance:
     * for example, opted in with 0 points gives false, and not opted in with 0 points gives true.
     */
    override fun shouldShowAwardsPoints(points: Long, isQffOptedIn: Boolean): Boolean =
        !isQffOptedIn || points > 0
}

/*
 * Turns the repository's close-account responses into domain results and sends cache invalidation
 * events for the account and card caches. Eligibility and reasons both come from
 * repository.getCloseAccountEligibility: the eligibility check passes useCache false and the
 * reasons call passes useCache true. Closing and confirmation content both come from
 * repository.closeAccount, again with false for the closure and true for the confirmation. Each of
 * these calls returns Error, with a warning under one shared log tag, when the result is
 * unsuccessful or has no data. Close responses are mapped by getCloseAccountResult, which picks
 * the success or pending screens by status, and refreshAccountList is the only path that touches
 * the two cache lifetimes.
 */
package com.fenletra.buynowpaylater.business.closeaccount

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountEligibilityDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountReasonsDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountStatus
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountResponse
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository serves every network call, and the two lifetime objects are used only to send
 * invalidation events from refreshAccountList.
 */
class CloseAccountModelImpl @Inject constructor(
    private val repository: BuyNowPayLaterRepository,
    private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
) : CloseAccountModel {

    /**
     * Invalidates the account list cache after an account was closed.
     */
    private fun clearAccountListCache() {
        accountsListCacheLifeTime.notifyInvalidationEvent(AccountsChangeEvent.CloseAccount)
    }

    /**
     * Invalidates the balance/cards cache after a card was cancelled.
     */
    private fun clearCardsListCache() {
        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
    }

    /**
     * Only the status decides between Success and Error; missing screen content never turns a
     * known status into Error.
     */
    private fun getCloseAccountResult(
        response: CloseAccountResponse
    ): CloseAccountResult {

        // Screens may be null, and then every field of the chosen Success is null too, for example
        // a PENDING status with no content gives Success(null, null, null).
        val screens = response.closeAccountResponseContent?.screens

        // The raw status string is compared with the type of each CloseAccountStatus entry, so a
        // status that matches neither falls through to Error.
        return when (response.status) {
            CloseAccountStatus.SUCCESS.type -> {
                CloseAccountResult.Success(
                    pageTitle = screens?.closureSuccess?.pageTitle,
                    analytics = screens?.closureSuccess?.screenAnalytics,
                    content = screens?.closureSuccess?.content
                )
            }
            // A pending closure is still reported as Success, but it is filled from the
            // closurePending screen, so the UI tells the two apart only by the content it gets.
            CloseAccountStatus.PENDING.type -> {
                CloseAccountResult.Success(
                    pageTitle = screens?.closurePending?.pageTitle,
                    analytics = screens?.closurePending?.screenAnalytics,
                    content = screens?.closurePending?.content
                )
            }
            else -> {
                // This branch is reached for any unmatched status, not just null, even though the
                // message mentions null.
                Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("getCloseAccountResult: response.status was null")
                CloseAccountResult.Error
            }
        }
    }

    override suspend fun closeAccount(
        accountNumberHash: String,
        reason: String
    ): CloseAccountResult {
        // With useCache false, this request carries the chosen reason and performs the closure
        // itself.
        val closeAccountResult = repository.closeAccount(
            accountNumberHash = accountNumberHash,
            reason = reason,
            useCache = false
        )

        // Both checks are needed: a successful call with no body also ends in Error, so
        // getCloseAccountResult always gets a response.
        return if (closeAccountResult.isSuccessful && closeAccountResult.data != null) {
            getCloseAccountResult(closeAccountResult.data)
        } else {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG)
                .w("closeAccount: response was null")
            CloseAccountResult.Error
        }
    }

    override suspend fun getCloseAccountEligibility(
        accountNumberHash: String
    ): CloseAccountEligibilityDomainResult {
        val eligibility = repository.getCloseAccountEligibility(
            accountNumberHash = accountNumberHash,
            useCache = false
        )
        val content = eligibility.data
        // Copying data into a local lets the null check smart-cast it for the Success branch
        // below.
        return if (eligibility.isSuccessful && content != null) {
            // The status is passed through unmapped, unlike close responses, so callers decide
            // between the welcome and ineligible screens themselves.
            CloseAccountEligibilityDomainResult.Success(
                welcomeScreen = content.closeAccountEligibilityResponseContent?.eligibilityScreens?.welcomeScreen,
                ineligibleScreen = content.closeAccountEligibilityResponseContent?.eligibilityScreens?.ineligibleScreen,
                status = content.status
            )
        } else {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("getCloseAccountEligibility: response was null")
            CloseAccountEligibilityDomainResult.Error
        }
    }

    override suspend fun getCloseAccountReasons(
        accountNumberHash: String
    ): CloseAccountReasonsDomainResult {
        // This uses the same eligibility response, with useCache true, so a response fetched for
        // the eligibility check is reused; it includes the closure reasons and dialog content.
        val eligibility = repository.getCloseAccountEligibility(
            accountNumberHash = accountNumberHash,
            useCache = true
        )
        val content = eligibility.data
        return if (eligibility.isSuccessful && content != null) {
            // Reasons and dialog content may each be null inside a Success when the cached
            // response lacks them.
            CloseAccountReasonsDomainResult.Success(
                closureReasons = eligibility.data.closeAccountEligibilityResponseContent?.eligibilityScreens?.closureReasons,
                submitActionSheet = eligibility.data.closeAccountEligibilityResponseContent?.contentMap?.submitActionSheet,
                reasonsDialogContent = eligibility.data.closeAccountEligibilityResponseContent?.contentMap?.reasonsDialogContent
            )
        } else {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG).w("getCloseAccountReasons: response was null")
            CloseAccountReasonsDomainResult.Error
        }
    }

    override suspend fun getConfirmationContent(
        accountNumberHash: String
    ): CloseAccountResult {
        // The reason is left empty because this call only asks for confirmation screen content:
        // with useCache true the response of the close request already made is replayed.
        val closeAccountResult = repository.closeAccount(
            accountNumberHash = accountNumberHash,
            reason = "",
            useCache = true
        )

        // This goes through the same status mapping as closeAccount, so the confirmation shows
        // success or pending screens in the same way.
        return if (closeAccountResult.isSuccessful && closeAccountResult.data != null) {
            getCloseAccountResult(closeAccountResult.data)
        } else {
            Timber.tag(CLOSE_ACCOUNT_LOG_TAG)
                .w("getConfirmationContent: response was null")
            CloseAccountResult.Error
        }
    }

    /**
     * Nothing in this class calls it after closeAccount, so the account list and card caches are
     * invalidated only when a caller invokes this; the account-list event is sent before the card
     * event.
     */
    override fun refreshAccountList() {
        clearAccountListCache()
        clearCardsListCache()
    }

    companion object {
        /**
         * Every warning in this class is logged under this tag.
         */
        private const val CLOSE_ACCOUNT_LOG_TAG = "BuyNowPayLaterCloseAccount"
    }
}

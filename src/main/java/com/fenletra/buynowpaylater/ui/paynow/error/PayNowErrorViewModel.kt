/*
 * Runs the error screen shown after a pay-now step fails. On construction it launches one
 * coroutine that clears the pay-now cache for the account from the navigation arguments, reloads
 * accounts when the arguments ask for it, records an analytics page view chosen from the error
 * cause, and then emits HideProgress. State stays at the initial Loading value, and the screen is
 * driven by events instead. DoneClicked, the only intention, emits ClosePage.
 */
package com.fenletra.buynowpaylater.ui.paynow.error

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.ui.analytics.PayNowErrorAnalytics
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorEvent
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorIntention
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorState
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class PayNowErrorViewModel @Inject constructor(
    private val arguments: PayNowErrorFragmentArgs,
    private val accountsModel: AccountsModel,
    private val payNowModel: PayNowModel,
    private val analytics: PayNowErrorAnalytics
) : BaseViewModel<ErrorState, ErrorEvent, ErrorIntention>(ErrorState.Loading) {

    companion object {
        private val LOG_TAG: String = PayNowErrorViewModel::class.java.canonicalName ?: "PayNowErrorViewModel"
    }

    /**
     * Argument getters read PayNowErrorFragmentArgs on each access, and nothing is cached in the
     * view model.
     */
    private val accountNumber: String?
        get() = arguments.accountNumber

    private val errorCauseString: String?
        get() = arguments.errorCause

    private val refreshAccount: Boolean
        get() = arguments.shouldRefreshAccount

    private val salesProductId: String?
        get() = arguments.salesProductId

    init {
        initialize()
    }

    override fun onIntention(intention: ErrorIntention) {
        when (intention) {
            is ErrorIntention.DoneClicked -> fireEvent(ErrorEvent.ClosePage)
        }
    }

    /**
     * Clears the cache and reloads the account if needed.
     */
    private fun initialize() {
        // Steps run in order inside viewModelScope, so the work is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            // Capture temporary Locals
            val needAccountRefresh = refreshAccount
            // Both values are captured once so the whole run uses the same arguments.
            val accountNumber = accountNumber

            // Clear account cache first
            clearCache(accountNumber)

            // Refresh the account if needed.
            if (needAccountRefresh) {
                // reloadAccount catches every exception and logs failed results, so tracking and
                // HideProgress still run after a failed reload.
                reloadAccount()
            }

            // Record that that error page was visited.
            trackErrorPageState()
            fireEvent(ErrorEvent.HideProgress)
        }
    }

    private suspend fun clearCache(accountNumber: String?) = payNowModel.clearCache(accountNumber)

    private suspend fun reloadAccount() {
        try {
            // await suspends until the Rx source emits and rethrows its error, which the catch
            // below logs.
            val result = accountsModel.loadAccounts().await()
            when (result) {
                is AccountsRequestResult.Success -> {
                }
                else -> {
                    logError("Load accounts failed;StepPay PayNow")
                }
            }
        } catch (exception: Exception) {
            // The message can be null and is then logged as "Message: null".
            logError(exception.message)
        }
    }

    private fun logError(message: String? = null) {
        Timber.tag(LOG_TAG).w("Message: $message")
    }

    /**
     * Reports the visited error page to analytics.
     */
    private fun trackErrorPageState() {
        // Map the error cause to the analytics page name
        val page = when (errorCauseString) {
            "PayNow" -> "account-details-pay-error"
            "PayFromRepaymentBuilder" -> "repayment-builder-pay-error"
            "LoadRepaymentBuilder" -> "repayment-builder-load-error"
            else -> null
        }
        // A null cause, or any cause other than the three known strings, sends no analytics. For
        // example, "PayNow" sends "account-details-pay-error".
        if (page != null) {
            analytics.trackErrorPageState(page, salesProductId)
        }
    }
}

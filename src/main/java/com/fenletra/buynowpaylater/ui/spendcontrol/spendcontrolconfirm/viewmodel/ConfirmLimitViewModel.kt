/*
 * Drives the spend-control confirmation screen. It starts in Loading and, as soon as it is
 * created, loads the account named by the navigation arguments, keeps it in the view container,
 * records a page-load analytics event and shows the value and content passed in the arguments. A
 * failed load logs an error and moves the state to Failure. Both buttons run the same navigation,
 * chosen by the action rule, and that navigation needs the stored account; with none stored, it
 * takes the same failure path.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.buynowpaylater.ui.analytics.SpendControlConfirmAnalytics
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.ActionBehaviour
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendControlActionRule
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewcontainer.SpendControlConfirmContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmLimitViewModel @Inject constructor(
    private val arguments: SpendControlConfirmationFragmentArgs,
    private val viewContainer: SpendControlConfirmContainer,
    private val accountLoader: AccountLoader,
    private val actionRule: SpendControlActionRule,
    private val analytics: SpendControlConfirmAnalytics,
    private val errorLogger: ErrorLogger,
) : BaseViewModel<ConfirmLimitViewState, ConfirmLimitEvent, Intention>(ConfirmLimitViewState.Loading) {

    /**
     * Loading starts from init, so the request is already running before the screen sends any
     * intention.
     */
    init {
        initialise()
    }

    private fun initialise() {
        loadAccount(arguments.accountNumberHash)
    }

    /**
     * The cast is unchecked at compile time; any Intention that is not a ConfirmLimitIntention
     * throws ClassCastException here.
     */
    override fun onIntention(intention: Intention) = onIntention(intention as ConfirmLimitIntention)

    fun onIntention(intention: ConfirmLimitIntention) {
        // Close and confirm are handled the same way, so both end on the screen picked by the
        // action rule.
        when (intention) {
            is ConfirmLimitIntention.CloseButtonClicked -> {
                handleButtonAction()
            }

            is ConfirmLimitIntention.ConfirmButtonClicked -> {
                handleButtonAction()
            }
        }
    }

    /**
     * The loader reports through three callbacks: success hands over the account, failure becomes
     * AccountFailure, and a thrown exception becomes Exception carrying its message, which may be
     * null.
     */
    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            accountLoader.loadAccounts(
                accountNumberHash = accountNumberHash,
                success = { handleAccountLoaded(it) },
                failure = { handleFailure(SpendLimitsDomainResult.AccountFailure) },
                exception = { handleFailure(SpendLimitsDomainResult.Exception(it.message)) }
            )
        }
    }

    private fun closeCurrentPage() {
        viewContainer.account?.let {
            fireEvent(ConfirmLimitEvent.NavigateToOrigination(it))
        } ?: handleFailure(SpendLimitsDomainResult.ArgumentsFailure)
    }

    /**
     * HideProgress is fired before logging so that no spinner stays up over the Failure state; the
     * Failure state is set whatever the result type is.
     */
    private fun handleFailure(result: SpendLimitsDomainResult) {
        fireEvent(ConfirmLimitEvent.HideProgress)
        if (result is SpendLimitsDomainResult.Exception) {
            errorLogger.logError(LOG_TAG, "$simpleClassName ${result.message}")
        } else {
            errorLogger.logError(LOG_TAG, "$simpleClassName failure")
        }
        updateViewState { ConfirmLimitViewState.Failure }
    }

    /**
     * The account is stored before updateConfirmContent because the analytics call there reads
     * salesProductCode from the container; swapping the two lines would send a null product code.
     */
    private fun handleAccountLoaded(account: Account) {
        fireEvent(ConfirmLimitEvent.HideProgress)
        viewContainer.account = account
        updateConfirmContent()
    }

    /**
     * Any behaviour other than the two named ones falls through to closing back to origination.
     */
    private fun handleButtonAction() {
        when (actionRule.doneActionBehaviour) {
            is ActionBehaviour.ManageAccountAction -> {
                redirectToManageAccount()
            }

            is ActionBehaviour.AccountDetailAction -> {
                redirectToAccountDetail()
            }

            else -> {
                closeCurrentPage() // Origination
            }
        }
    }

    private fun redirectToManageAccount() {
        viewContainer.account?.let {
            fireEvent(ConfirmLimitEvent.NavigateToManageAccount(it))
        } ?: handleFailure(SpendLimitsDomainResult.ArgumentsFailure)
    }

    private fun redirectToAccountDetail() {
        viewContainer.account?.let {
            fireEvent(ConfirmLimitEvent.NavigateToAccountDetails(it))
        } ?: handleFailure(SpendLimitsDomainResult.ArgumentsFailure)
    }

    /**
     * Analytics runs on each successful account load, just before the Success state is shown.
     */
    private fun updateConfirmContent() {
        handlePageLoadAnalytics(arguments.spendControlConfirmType)
        updateViewState {
            ConfirmLimitViewState.Success(
                updatedSpendControlValue = arguments.updatedSpendControlValue,
                arguments.spendControlConfirmationContent
            )
        }
    }

    private fun handlePageLoadAnalytics(spendControlConfirmType: SpendControlConfirmType) {
        analytics.trackPageLoad(spendControlConfirmType, viewContainer.salesProductCode)
    }

    companion object {
        /**
         * simpleName is nullable, so if it is null the log text starts with the word null.
         */
        private val simpleClassName = ConfirmLimitViewModel::class.simpleName
        private const val LOG_TAG = "BuyNowPayLaterDSL"
    }
}

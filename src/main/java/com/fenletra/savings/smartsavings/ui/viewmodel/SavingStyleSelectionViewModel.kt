/*
 * Drives the saving-style onboarding screen, which starts in Loading, loads setup content in init
 * and switches to Success, or to Error through the shared exception handler. Choosing a style
 * stores it in one UserSelection, tags analytics, then asks the model whether account selection
 * can be skipped. If it can, the first eligible transaction and saving accounts are filled in
 * before SkipAccountSelection fires; otherwise ShowTransactionAccounts carries the selection on.
 * The same UserSelection instance is mutated and sent in every navigation event.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.UserSavingStyle
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.UserIntention.SetSavingStyle
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.UserIntention.ShowSavingStyleInfo
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.ViewModelEvent.ShowTransactionAccounts
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection.ViewModelEvent.SkipAccountSelection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SavingStyleSelectionViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics
) : BaseViewModel<SavingStyleSelection.UiState, ViewModelEvent, SavingStyleSelection.UserIntention>(SavingStyleSelection.UiState.Loading) {

    /**
     * An exception thrown in any coroutine launched with this handler is logged and turns the
     * screen into the Error state.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
    }

    /**
     * Keeps the style and accounts across intentions, so a second style choice overwrites the
     * style but leaves any accounts already set.
     */
    private val userSelection = UserSelection()

    init {
        viewModelScope.launch(aemApiExceptionHandler) {
            analytics.tagSavingStyle()
            val content = intelligentSavingsModel.getSetupContent()
            // getSetupContent is awaited first, so Success is only set after the content has
            // loaded.
            updateViewState { UiState.Success(content) }
        }
    }

    override fun onIntention(intention: SavingStyleSelection.UserIntention) {
        when (intention) {
            is SetSavingStyle -> {
                userSelection.apply {
                    style = intention.style
                    // Styles other than AUTOMATIC and MANUAL are still stored but send no
                    // analytics tag.
                    when (style) {
                        UserSavingStyle.AUTOMATIC -> analytics.tagAutoTransfer()
                        UserSavingStyle.MANUAL -> analytics.tagManualTransfer()
                        else -> {
                            // no op
                        }
                    }
                }
                // Runs after the style is stored, so either navigation event carries the newly
                // chosen style.
                findNextDestinations()
            }
            ShowSavingStyleInfo -> {
                // Only fires a one-off event; the view state is left unchanged.
                fireEvent(ViewModelEvent.OpenSavingStyleInfo)
                analytics.tagLearnMore()
            }
        }
    }

    private fun findNextDestinations() {
        // This coroutine uses the same error handler as the content load.
        viewModelScope.launch(aemApiExceptionHandler) {
            if (intelligentSavingsModel.canSkipAccountSelection()) {
                onSkipAccountSelection()
            } else {
                fireEvent(ShowTransactionAccounts(userSelection))
            }
        }
    }

    // Preselects the first eligible transaction account and its first eligible saving account.
    private suspend fun onSkipAccountSelection() {
        val savingAccounts = intelligentSavingsModel.getEligibleTransactionAccounts()
        // first() throws on an empty account list, and that exception reaches the handler, so the
        // screen shows Error instead of navigating.
        val transactionAccount = savingAccounts.accounts.first()
        // Eligible saving accounts depend on the transaction account just chosen, so these two
        // lookups must run in this order.
        val eligibleSavingAccounts = intelligentSavingsModel.getEligibleSavingAccounts(transactionAccount)
        val destinationAccount = eligibleSavingAccounts.accounts.first()

        userSelection.apply {
            selectedTransactionAccount = transactionAccount
            selectedSavingAccount = destinationAccount
        }

        fireEvent(SkipAccountSelection(userSelection))
    }

    /**
     * Replaces whatever state is current, including Success, with Error.
     */
    internal fun genericError() {
        updateViewState { UiState.Error }
    }
}

/*
 * Runs a screen that reads the user's UserSelection from saved state, loads setup content and
 * eligible transaction accounts in parallel, and shows them as a header, account rows and footer.
 * Choosing an account stores it on userSelection and then loads eligible saving accounts. The
 * screen moves to ShowSavingAccounts if any saving account other than the chosen one remains, and
 * to OpenSavingAccount otherwise. Every load runs under one exception handler that logs the error,
 * sets the Error state and tags an analytics event.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.accounts.AccountItem
import com.fenletra.savings.smartsavings.ui.view.accounts.FooterItem
import com.fenletra.savings.smartsavings.ui.view.accounts.HeaderItem
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.ViewModelEvent.OpenSavingAccount
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.ViewModelEvent.ShowSavingAccounts
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class TransactionAccountSelectionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics,
) : BaseViewModel<UiState, TransactionAccountSelection.ViewModelEvent, UserIntention>(UiState.Loading) {

    // We should always have this, but late init lets us crash
    private lateinit var userSelection: UserSelection

    /**
     * Both the init load and findNextDestinations launch with this handler, so an uncaught
     * exception from any of their model calls ends in the same Error state.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e)
        genericError()
    }

    init {
        // OnAccountSelection relies on userSelection being assigned here; if the saved key is
        // missing, the launch returns early and the property stays unassigned.
        viewModelScope.launch(aemApiExceptionHandler) {
            val userSelectionFromState = savedState.get<UserSelection>("userSelection")

            if (userSelectionFromState == null) {
                genericError()
                return@launch
            } else {
                userSelection = userSelectionFromState
            }

            // Both requests run at the same time as children of this launch, so the total wait is
            // roughly the slower of the two. If either one fails, the launch is cancelled and the
            // failure reaches the handler.
            val setupContentDeferred = async { intelligentSavingsModel.getSetupContent() }
            val transactionAccountsDeferred = async {
                intelligentSavingsModel.getEligibleTransactionAccounts()
            }

            val content = setupContentDeferred.await()
            val transactionAccounts = transactionAccountsDeferred.await()

            // The screen view is tagged only after both loads succeed; on a failure, only the
            // error tag fires.
            analytics.tagChooseIncomeAccount() // Screen view

            // For example, two accounts with filtering on give four items: the header, rows at
            // positions 0 and 1, and a footer that shows its link.
            updateViewState { UiState.Success(transactionAccounts.accounts.getListItems(content, transactionAccounts.isAccountsFiltered)) }
        }
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            is UserIntention.OnAccountSelection -> {
                // userSelection is the same object that ShowSavingAccounts later carries, so the
                // event includes this choice.
                userSelection.selectedTransactionAccount =
                    intention.account
                findNextDestinations()

                // This tag fires right after the saving-account lookup is launched, without
                // waiting for its result.
                analytics.tagIncomeAccountSelected(salesProductId = intention.account.salesProductId) // button click
            }
            is UserIntention.CantSeeAccount -> {
                analytics.tagCantSeeIncomeAccount() // button click
            }
        }
    }

    /**
     * Launched in viewModelScope with the error handler, so a failure fetching saving accounts
     * reaches genericError. It is called after selectedTransactionAccount is set, so the
     * removal below sees the new choice.
     */
    private fun findNextDestinations() {
        viewModelScope.launch(aemApiExceptionHandler) {
            val savingAccountsResponse = intelligentSavingsModel.getEligibleSavingAccounts()

            // Do we have a saving account that isn't
            // the same as the Transaction selection?
            val savingAccounts = savingAccountsResponse.accounts.toMutableList().apply {
                // remove drops only the first element equal to the choice and leaves the list
                // unchanged if there is none. For example, saving accounts [A, B] with A chosen
                // leave [B], which leads to ShowSavingAccounts; [A] alone leaves an empty list,
                // which leads to OpenSavingAccount.
                remove(userSelection.selectedTransactionAccount)
            }

            if (savingAccounts.isNotEmpty()) {
                fireEvent(ShowSavingAccounts(userSelection))
            } else {
                fireEvent(OpenSavingAccount)
            }
        }
    }

    /**
     * This is reached both when the saved selection is missing and from the exception handler.
     */
    private fun genericError() {
        updateViewState { UiState.Error }

        analytics.tagCantSeeAccountError() // error
    }

    /**
     * The list always starts with one header and ends with one footer, with one row per account in
     * between at its zero-based index. An empty account list yields only the header and the
     * footer.
     */
    private fun List<Account>.getListItems(
        content: SetupContent,
        isAccountFiltered: Boolean,
    ): List<ListItem> {
        return mutableListOf<ListItem>()
            .also { listItems ->
                listItems += HeaderItem(content = content.transactionAccountsContent)
                forEachIndexed { index, account ->
                    listItems += AccountItem(account = account, position = index)
                }
                listItems += FooterItem(showLink = isAccountFiltered)
            }
            .toList()
    }
}

/*
 * Drives a settings screen where the user checks business accounts and starts a conversation with
 * the chosen ones. On creation it loads account summaries and settings content in parallel. It
 * maps the summaries into unchecked Account rows held in accountList and publishes a Success
 * content state. UI events toggle checks, open or close the select-account and confirm-changes
 * modals, and set a one-shot navigationState that the UI clears by sending NavigationHandled.
 */
package com.fenletra.businesscashflowcoach.ui.settings

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsViewModel @Inject constructor(
    private val businessCashFlowCoachModel: BusinessCashFlowCoachModel
) : BaseStateViewModel<SettingsContract.SettingsViewState, SettingsContract.SettingsUiEvent>(
    initialState = SettingsContract.SettingsViewState(
        isLoading = true,
    )
) {

    /**
     * Shared by both launched coroutines. A failure in loading or in starting the conversation
     * ends loading and replaces content with GenericError. After that, updateSuccessContentState
     * no longer changes anything, because content is not Success.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("SettingsViewModel").e(throwable, "Error processing settings")
        updateViewState {
            it.copy(
                isLoading = false,
                content = SettingsContract.ContentState.GenericError
            )
        }
    }

    /**
     * Holds the check state that counts. The accounts list in the view state is a copy pushed
     * after each change, and the save and confirm handlers filter this field, not the view state.
     */
    private var accountList: PersistentList<Account> = persistentListOf()

    init {
        // Starting the load here means the initial isLoading = true state lasts only until
        // fetchData succeeds or the handler reports an error.
        fetchData()
    }

    override fun onUiEvent(uiEvent: SettingsContract.SettingsUiEvent) {
        when (uiEvent) {
            is SettingsContract.SettingsUiEvent.SaveClicked -> {
                onSaveClicked()
            }
            is SettingsContract.SettingsUiEvent.AccountCheckChanged -> {
                handleAccountCheckChanged(uiEvent.accountNumber, uiEvent.checked)
            }
            is SettingsContract.SettingsUiEvent.OnSaveChangesDismissed -> {
                handleSelectAccountModalDismissed()
            }
            is SettingsContract.SettingsUiEvent.NavigationHandled -> {
                onNavigationHandled()
            }
            SettingsContract.SettingsUiEvent.OnConfirmChangesApplied -> {
                handleConfirmChangesApplied()
            }
            SettingsContract.SettingsUiEvent.OnConfirmChangesDismissed -> {
                handleConfirmChangesDismissed()
            }
            is SettingsContract.SettingsUiEvent.OnSpeakToHuman -> {
                handleSpeakToHuman(uiEvent.url)
            }
        }
    }

    private fun fetchData() {
        viewModelScope.launch(exceptionHandler) {
            // Both requests start before either is awaited, so they run at the same time; an
            // exception from either one reaches exceptionHandler.
            val accountSummaryListDeferred = async { businessCashFlowCoachModel.getBusinessAccountSummaryList() }
            val settingsContentDeferred = async { businessCashFlowCoachModel.getSettingsContent() }

            // Every row starts unchecked. The displayed number is the first formatted number, or
            // the raw accountNumber when that list is empty.
            accountList = accountSummaryListDeferred.await().map { summary ->
                Account(
                    name = summary.name,
                    accountNumber = summary.accountNumber,
                    displayableAccountNumber = summary.formattedAccountNumbers.firstOrNull() ?: summary.accountNumber,
                    productCode = summary.productCode,
                    productSubCode = summary.productSubCode,
                    checked = false
                )
            }.toPersistentList()

            val settingsContent = settingsContentDeferred.await()

            val contentSuccessState = SettingsContract.ContentState.Success(
                content = settingsContent,
                accounts = accountList,
                showSelectAccountModal = false,
                showConfirmChangesModal = false
            )

            updateViewState {
                it.copy(isLoading = false, content = contentSuccessState)
            }
        }
    }

    private fun handleAccountCheckChanged(accountNumber: String, checked: Boolean) {
        // An unknown account number finds index -1 and leaves the list unchanged, but the list is
        // still republished below.
        val index = accountList.indexOfFirst { it.accountNumber == accountNumber }
        if (index != -1) {
            val account = accountList[index]
            accountList = accountList.set(index, account.copy(checked = checked))
        }
        updateSuccessContentState { it.copy(accounts = accountList) }
    }

    private fun handleConfirmChangesApplied() {
        // Takes a snapshot of the checked accounts before launching, so only their numbers are
        // sent to startConversation.
        val accounts = accountList.filter { it.checked }
        updateSuccessContentState {
            // The confirm modal closes at once, before the conversation request returns.
            it.copy(showConfirmChangesModal = false)
        }
        viewModelScope.launch(exceptionHandler) {
            val conversation = businessCashFlowCoachModel
                .startConversation(accounts.map { it.accountNumber })
            updateViewState {
                it.copy(navigationState = SettingsContract.NavigationState.StartConversation(conversation))
            }
        }
    }

    private fun handleConfirmChangesDismissed() {
        updateSuccessContentState {
            it.copy(showConfirmChangesModal = false)
        }
    }

    private fun handleSelectAccountModalDismissed() {
        updateSuccessContentState {
            it.copy(showSelectAccountModal = false)
        }
    }

    private fun handleSpeakToHuman(url: String) {
        updateViewState {
            it.copy(
                navigationState = SettingsContract.NavigationState.SpeakToHuman(url)
            )
        }
    }

    /**
     * Clears the one-shot navigation so the UI does not act on the same destination again.
     */
    private fun onNavigationHandled() {
        updateViewState {
            it.copy(navigationState = null)
        }
    }

    private fun onSaveClicked() {
        val accounts = accountList.filter { it.checked }
        // With no account checked, the select-account modal is shown instead of the confirm modal.
        // For example, three accounts with none checked open the select modal, while one checked
        // opens the confirm modal.
        if (accounts.isEmpty()) {
            updateSuccessContentState {
                it.copy(showSelectAccountModal = true)
            }
        } else {
            updateSuccessContentState {
                it.copy(showConfirmChangesModal = true)
            }
        }
    }

    /**
     * Applies the modifier only when content is Success. During loading or after GenericError the
     * content is kept as it is, so modal and check updates have no visible effect in those states.
     */
    private fun updateSuccessContentState(
        stateModifier: (SettingsContract.ContentState.Success) -> SettingsContract.ContentState.Success
    ) {
        updateViewState { viewState ->
            viewState.copy(
                content = viewState.content
                    .let { it as? SettingsContract.ContentState.Success }
                    ?.let(stateModifier)
                    ?: viewState.content
            )
        }
    }
}

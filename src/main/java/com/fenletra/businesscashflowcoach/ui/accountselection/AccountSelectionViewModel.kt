/*
 * Drives an account-selection screen. On creation it loads the business account summaries and the
 * screen's content in parallel, maps the summaries into unchecked Account rows, and publishes a
 * Success content state. UI events then toggle account checks, dismiss the select-account prompt,
 * or start a conversation with the checked accounts. The private accountList holds the check
 * state, and each change to it is copied into the Success state. Failures in the loading or
 * conversation coroutines go to one handler that shows a generic error, and a navigation request
 * stays in state until NavigationHandled clears it.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent.AccountCheckChanged
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent.NavigationHandled
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent.SelectAccountModalDismissed
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionUiEvent.StartConversationClicked
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.AccountSelectionViewState
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.ContentState
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionContract.NavigationState
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.businesscashflowcoach.ui.analytics.AccountSelectionAnalytics
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountSelectionViewModel @Inject constructor(
    private val businessCashFlowCoachModel: BusinessCashFlowCoachModel,
    private val analytics: AccountSelectionAnalytics,
    ) : BaseStateViewModel<AccountSelectionContract.AccountSelectionViewState, BaseUiEvent>(
    initialState = AccountSelectionViewState(
        isLoading = true
    )
){

    /**
     * Both launches share this handler. It logs the exception, reports an error page load, ends
     * loading and replaces the content with GenericError, so a failed start-conversation call also
     * replaces the account list with the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag("AccountSelectionViewModel")
            .e(exception, "Error processing account selection")
        analytics.trackAccountSelectionErrorPageLoad()
        updateViewState {
            it.copy(
                isLoading = false,
                content = ContentState.GenericError
            )
        }
    }

    /**
     * Starts empty, so a StartConversationClicked before loading finishes finds nothing checked.
     * Because the content is not yet Success at that point, it changes nothing.
     */
    private var accountList: PersistentList<Account> = persistentListOf()

    init {
        fetchData()
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // The cast is unconditional, so an event that is not an AccountSelectionUiEvent throws
        // ClassCastException.
        onUiEvent(event as AccountSelectionUiEvent)
    }

    fun onUiEvent(uiEvent: AccountSelectionUiEvent) {
        when (uiEvent) {
            is StartConversationClicked -> handleStartConversation()
            is AccountCheckChanged -> handleAccountCheckChanged(uiEvent.accountNumber, uiEvent.checked)
            is SelectAccountModalDismissed -> handleSelectAccountModalDismissed()
            is NavigationHandled -> onNavigationHandled()
        }
    }

    private fun fetchData() {
        // Both requests start before either is awaited, so they run concurrently. If either
        // throws, the launched coroutine fails and the exception handler runs instead of the
        // success path.
        viewModelScope.launch(exceptionHandler) {
            val businessAccountSummaryListAsync =
                async {
                    businessCashFlowCoachModel.getBusinessAccountSummaryList()
                }
            val accountSelectionContentAsync =
                async {
                    businessCashFlowCoachModel.getAccountSelectionContent()
                }

            val businessAccountSummaryList = businessAccountSummaryListAsync.await()
            accountList = businessAccountSummaryList.map {
                Account(
                    name = it.name,
                    accountNumber = it.accountNumber,
                    displayableAccountNumber = it.formattedAccountNumbers.firstOrNull() ?: it.accountNumber,
                    productCode = it.productCode,
                    productSubCode = it.productSubCode,
                    checked = false,
                )
            }.toPersistentList()

            val accountSelectionContent = accountSelectionContentAsync.await()
            val newContentState = ContentState.Success(
                content = accountSelectionContent,
                accounts = accountList,
                showSelectAccountModal = false,
            )

            updateViewState {
                it.copy(
                    isLoading = false,
                    content = newContentState,
                )
            }
            // Tracked only after the Success state is published, so a failed load reports only the
            // error page load.
            analytics.trackAccountSelectionPageLoad()

        }
    }

    private fun handleAccountCheckChanged(accountNumber: String, checked: Boolean) {

        // Matches by accountNumber and updates only the first match. An unknown number leaves the
        // list unchanged, but the list is still republished.
        val index = accountList.indexOfFirst { it.accountNumber == accountNumber }
        if(index != -1) {
            accountList = accountList.set(index, accountList[index].copy(checked = checked))
        }

        updateSuccessContentState { it.copy(accounts = accountList) }
    }

    private fun handleSelectAccountModalDismissed() {
        updateSuccessContentState { it.copy(showSelectAccountModal = false) }
    }

    private fun handleStartConversation() {
        analytics.trackStartConversationAction()
        // For example, with three accounts of which one is checked, a one-element list is sent to
        // startConversation.
        val selectedAccounts = accountList.filter { it.checked }
        // With no checked accounts, the select-account prompt is shown instead of calling the
        // model.
        if(selectedAccounts.isEmpty()) {
            updateSuccessContentState {
                contentState -> contentState.copy(showSelectAccountModal = true)
            }
        }
        else {
            viewModelScope.launch(exceptionHandler) {
                val conversationId = businessCashFlowCoachModel
                    .startConversation(selectedAccounts.map { it.accountNumber })

                // The returned id travels only through navigationState. The view must send
                // NavigationHandled afterwards so the same navigation is not acted on twice.
                updateViewState {
                    it.copy(navigationState = NavigationState.StartConversation(conversationId))
                }
            }
        }
    }

    private fun onNavigationHandled() {
        updateViewState {
            it.copy(navigationState = null)
        }
    }

    /**
     * Applies the modifier only when the content is Success. While loading or in GenericError the
     * content is kept unchanged, so check, dismiss and prompt updates have no effect in those
     * states.
     */
    private fun updateSuccessContentState(
        stateModifier: (ContentState.Success) -> ContentState.Success
    ) {
        updateViewState { viewState ->
            viewState.copy(
                content = (viewState.content as? ContentState.Success)
                    ?.let(stateModifier) ?: viewState.content
            )
        }
    }
}

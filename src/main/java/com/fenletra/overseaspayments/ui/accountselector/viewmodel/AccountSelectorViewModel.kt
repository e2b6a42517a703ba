/*
 * Drives the account selector screen. Each UI event is sent to a handler, and every handler
 * changes the shared view state through updateViewState. Loading fetches the selector content and
 * the account list in parallel, marks one account as selected, and then clears the loading flag.
 * Selection and navigation work on the stored item list. Navigation is one-shot: NavigateNext
 * records the selected item as pending, and ClearNavigation sets it back to null.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.AccountDetail
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorUiEvent
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorViewState
import com.fenletra.overseaspayments.ui.accountselector.model.PendingNavigation
import com.fenletra.overseaspayments.ui.accountselector.model.toAccountSelectorItem
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AccountSelectorViewModel @Inject constructor(
    private val overseasPaymentsModel: OverseasPaymentsModel,
) : BaseStateViewModel<AccountSelectorViewState, AccountSelectorUiEvent>(AccountSelectorViewState()) {

    /**
     * Logs the failure and clears the loading flag, so the screen does not stay in loading after
     * an error reaches the outer launch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        updateViewState { it.copy(isLoading = false) }
    }

    /**
     * Logs the failure and sets the content to null, leaving the account items as they are; the
     * catch block in the content load calls it directly.
     */
    private val contentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        updateViewState { it.copy(accountSelectorContent = null) }
    }

    override fun onUiEvent(uiEvent: AccountSelectorUiEvent) {
        when (uiEvent) {
            is AccountSelectorUiEvent.OnAccountSelected -> onAccountSelected(uiEvent.accountSelectorItem)
            is AccountSelectorUiEvent.LoadAccounts -> loadAccountDetails(uiEvent.userPreSelectedAccount)
            AccountSelectorUiEvent.NavigateNext -> navigateNext()
            AccountSelectorUiEvent.ClearNavigation -> updateViewState { it.copy(navigation = null) }
        }
    }

    private fun loadAccountDetails(userPreSelectedAccount: AccountSelectorItem?) {
        viewModelScope.launch(exceptionHandler) {
            updateViewState { it.copy(isLoading = true) }
            // Waits for both loads to finish. If the account load throws, the content load is
            // cancelled and the exception reaches the outer launch. A content failure is handled
            // on its own and does not stop the account load.
            coroutineScope {
                val deferred = listOf(
                    async(contentExceptionHandler) {
                        try {
                            val content = overseasPaymentsModel.getAccountSelectorContent()
                            updateViewState {
                                it.copy(accountSelectorContent = content)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Other failures are handled here and not rethrown, so they never
                            // reach coroutineScope and cannot cancel the account load.
                            contentExceptionHandler.handleException(coroutineContext, e)
                        }
                    },
                    async(exceptionHandler) {
                        val accountsDetails = overseasPaymentsModel.getAccountsDetail()
                        // A caller-supplied preselection wins; otherwise the default deposit
                        // account is used. Only its account number matters, since the selection
                        // flags are set in the mapping below.
                        val defaultTransferAccount = userPreSelectedAccount
                            ?: getDefaultDepositAccount(accountsDetails)?.run {
                                toAccountSelectorItem(false)
                            }

                        // Only the item whose number matches is selected. For example, a
                        // preselection of B among A, B and C selects only B; an empty list selects
                        // nothing.
                        val mappedData = accountsDetails.map { accDetail ->
                            accDetail.toAccountSelectorItem(
                                isSelected = accDetail.accountNumber == defaultTransferAccount?.accountNumber,
                            )
                        }.toImmutableList()
                        Timber.tag(TAG).d("AccountsDetail $mappedData")

                        updateViewState {
                            it.copy(accountSelectorItems = mappedData)
                        }
                    },
                ).awaitAll()
            }
            // Runs only when neither load lets an exception escape; otherwise exceptionHandler
            // clears the flag instead.
            updateViewState { it.copy(isLoading = false) }
        }
    }

    /**
     * Returns the first account flagged as the default deposit account, else the first account,
     * else null for an empty list. For example, [A, B(default)] gives B, and [A, B] gives A.
     */
    internal fun getDefaultDepositAccount(accountsDetailList: List<AccountDetail>) =
        accountsDetailList.firstOrNull {
            it.isDefaultDepositAccount
        } ?: accountsDetailList.firstOrNull()

    private fun navigateNext() {
        updateViewState { state ->
            val selected = state.accountSelectorItems.firstOrNull { it.isSelected }
            state.copy(navigation = PendingNavigation.NavigateNext(selected))
        }
    }

    private fun onAccountSelected(item: AccountSelectorItem) {
        updateViewState { state ->
            state.copy(
                accountSelectorItems = state.accountSelectorItems.map {
                    // Single-select by account number: the matching item becomes selected and
                    // every other item is unselected.
                    it.copy(isSelected = it.accountNumber == item.accountNumber)
                }.toImmutableList()
            )
        }
    }
}

/**
 * Top-level constant used as the Timber tag for logs in this class.
 */
const val TAG = "AccountSelectorViewModel"

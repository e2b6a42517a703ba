/*
 * Builds the list for choosing a savings account during onboarding. At creation it takes the
 * user's earlier choices from saved state, fetches setup content and eligible accounts in
 * parallel, and shows a header, one row per account and a footer. Picking an account stores it in
 * the shared selection and passes it on with a ShowNext event. Failed loads or a missing selection
 * put the screen into Error.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.accounts.AccountItem
import com.fenletra.savings.smartsavings.ui.view.accounts.FooterItem
import com.fenletra.savings.smartsavings.ui.view.accounts.HeaderItem
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem
import com.fenletra.savings.smartsavings.ui.view.contract.SavingAccountSelection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class SavingAccountSelectionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    internal val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: OnboardingAnalytics
) : BaseViewModel<SavingAccountSelection.UiState, SavingAccountSelection.ViewModelEvent, SavingAccountSelection.UserIntention>(SavingAccountSelection.UiState.Loading) {

    /**
     * Set only inside the init coroutine once saved state yields a selection; an intention that
     * arrives before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var userSelection: UserSelection

    override fun onIntention(intention: SavingAccountSelection.UserIntention) {
        when (intention) {
            is SavingAccountSelection.UserIntention.OnAccountSelection -> {
                // The same selection object is changed in place and then passed on, so the next
                // step sees the chosen account.
                userSelection.selectedSavingAccount = intention.account
                fireEvent(
                    SavingAccountSelection.ViewModelEvent.ShowNext(
                        userSelection
                    )
                )
                analytics.tagSavingAccountSelected(intention.account.salesProductId)
            }
            is SavingAccountSelection.UserIntention.CantSeeAccount -> { analytics.tagCantSeeSavingAccount() }
        }
    }

    /**
     * Catches failures from either async request, since a failed child cancels the launching
     * coroutine and its exception reaches this handler.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
    }

    init {
        viewModelScope.launch(aemApiExceptionHandler) {

            // Without a stored selection nothing is loaded and the error state is shown.
            savedState.get<UserSelection>("userSelection")?.let {
                userSelection = it
                // Both requests start before either is awaited, so they run concurrently; the
                // account request depends on the transaction account chosen earlier.
                val contentResponseAsync = async {
                    intelligentSavingsModel.getSetupContent()
                }
                val getAccountsAsync = async {
                    intelligentSavingsModel.getEligibleSavingAccounts(
                        userSelection.selectedTransactionAccount
                    )
                }
                val content = contentResponseAsync.await()
                val accounts = getAccountsAsync.await()
                analytics.tagChooseSavingAccount()
                updateViewState {
                    SavingAccountSelection.UiState.Success(
                        getListItems(
                            accounts = accounts.accounts,
                            content = content,
                            isAccountFiltered = accounts.isAccountsFiltered
                        )
                    )
                }
            } ?: genericError()
        }
    }

    /**
     * Used both for a missing selection and by the exception handler, so every load failure ends
     * in the same Error state and tag.
     */
    internal fun genericError() {
        updateViewState {
            SavingAccountSelection.UiState.Error
        }
        analytics.tagCantSeeAccountError()
    }

    private fun getListItems(
        accounts: List<Account>,
        content: SetupContent,
        isAccountFiltered: Boolean
    ): List<ListItem> {
        mutableListOf<ListItem>(
            HeaderItem(content = content.savingAccountsContent)
        ).apply {
            // Example: two accounts give the header, rows at positions 0 and 1, then the footer,
            // four items in all; no accounts still give the header and footer.
            accounts.mapIndexed { index, account ->
                add(
                    AccountItem(
                        account = account,
                        position = index
                    )
                )
            }
            add(
                FooterItem(isAccountFiltered)
            )
        }.toList()
            .also {
                return it
            }
    }
}

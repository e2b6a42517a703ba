/*
 * Drives an account-picker screen. On creation it loads the eligible accounts and the page content
 * at the same time, then builds a list of a header, one row per account and a footer, and
 * publishes it as a Success state. The list is rebuilt each time the selection changes. Subclasses
 * supply the data sources, the saved-state handling, the first selected account number, the
 * analytics for Next and the action taken on Next. The two lateinit fields are set only after both
 * loads finish, so intentions that rebuild the list must not arrive before then.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.business.models.EligibleAccounts
import com.fenletra.savings.smartsavings.business.models.formattedAccountNumber
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.AccountItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.FooterItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.HeaderItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class BaseAccountViewModel(
    private val savedState: SavedStateHandle,
    protected val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseViewModel<AccountSelection.UiState, AccountSelection.ViewModelEvent, AccountSelection.UserIntention>(
    UiState.Loading
) {

    /**
     * Assigned once in init after both fetches complete, then read on every rebuild.
     */
    private lateinit var contentResponse: AccountListingPageContent
    private lateinit var eligibleAccounts: EligibleAccounts
    /**
     * The row whose number matches the current selection, or null if none matches; it enables Next
     * in the footer and gates OnNext.
     */
    private var selectedUiAccount: AccountUi? = null

    /**
     * Attached to the init coroutine, so a failure in either fetch turns the screen to Error and
     * tags a loading error.
     */
    protected val apiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        genericError()
        analytics.tagErrorLoading()
    }

    protected abstract val pageName: String
    protected abstract val prevSelectedAccountNumber: String?
    abstract val isSavingAccountSelection: Boolean

    init {
        // handleSavedState runs before the fetches start, so anything it stores is in place when
        // they and prevSelectedAccountNumber are read.
        viewModelScope.launch(apiExceptionHandler) {
            handleSavedState(savedState)
            // Both requests are started before either is awaited, so they run concurrently; if one
            // fails, the coroutine is cancelled and the handler above runs.
            val eligibleAccountsDeferred =
                async { getEligibleAccounts() }
            val contentResponseDeferred =
                async { getPageContent() }

            eligibleAccounts = eligibleAccountsDeferred.await()
            contentResponse = contentResponseDeferred.await()

            val selectedAccountNumber = prevSelectedAccountNumber.orEmpty()
            updateAccountItems(selectedAccountNumber = selectedAccountNumber)
            analytics.tagEditAccount(pageName = pageName)
        }
    }

    protected abstract fun handleSavedState(savedStateHandle: SavedStateHandle)

    protected abstract suspend fun getEligibleAccounts(): EligibleAccounts

    protected abstract suspend fun getPageContent(): AccountListingPageContent

    protected abstract fun onNext(selectedAccount: Account)

    /**
     * Every selection rebuilds the whole list; a null account matches no row, which leaves nothing
     * selected and disables Next.
     */
    override fun onIntention(intention: UserIntention) =
        when (intention) {
            is UserIntention.OnAccountSelection -> updateAccountItems(
                selectedAccountNumber = intention.account?.number
            )
            UserIntention.ViewEligibilityRules -> analytics.tagNoAccount(pageName)
            UserIntention.OnNext -> {
                // Nothing happens without a selection. The selected row came from
                // eligibleAccounts.accounts, so first finds its domain Account by number.
                selectedUiAccount?.let { account ->
                    tagNextButtonInteraction(account)
                    onNext(
                        eligibleAccounts.accounts.first {
                            it.number == account.number
                        }
                    )
                }
            }
        }

    protected abstract fun tagNextButtonInteraction(selectedAccount: AccountUi)

    private fun genericError() {
        updateViewState { UiState.Error }
    }

    /**
     * With three accounts the result has five items: the header, AccountItems with indices 0, 1
     * and 2, and the footer.
     */
    private fun getListItems(
        accounts: List<AccountUi>,
        content: AccountListingPageContent,
        isAccountFiltered: Boolean
    ): List<ListItem> {
        val items = mutableListOf<ListItem>().apply {
            this.run {
                with(HeaderItem(content)) { add(this) }
                accounts.forEachIndexed { index, account ->
                    add(AccountItem(account, index))
                }
                // The link shows only when the account list was filtered, and Next is enabled only
                // after selectedUiAccount has been set by updateAccountItems.
                val footerItem = FooterItem(
                    showLink = isAccountFiltered,
                    enableNext = selectedUiAccount != null,
                    showSave = isSavingAccountSelection
                )
                add(footerItem)
            }
        }
        return items.toList()
    }

    /**
     * A row is marked selected only when its number equals selectedAccount, so a null selection
     * marks no row.
     */
    private fun mapAccounts(
        accountList: List<Account>,
        selectedAccount: String?
    ) = accountList.map {
        AccountUi(
            bsb = it.bsb,
            number = it.number,
            formattedNumber = it.formattedAccountNumber(),
            numberWithoutBsb = it.numberWithoutBsb,
            accountName = it.productName,
            balance = it.balance,
            salesProductId = it.salesProductId,
            isSelected = selectedAccount == it.number
        )
    }.toList()

    private fun updateAccountItems(selectedAccountNumber: String?) {
        val list = mapAccounts(
            eligibleAccounts.accounts,
            selectedAccount = selectedAccountNumber
        )
        // If several rows share the number, the first one becomes the selection.
        selectedUiAccount = list.firstOrNull {
            it.number == selectedAccountNumber
        }
        val items = getListItems(
            list,
            contentResponse,
            eligibleAccounts.isAccountsFiltered
        )
        // The title comes from the page content, so it stays the same across selection changes.
        updateView(items, contentResponse.title)
    }

    private fun updateView(items: List<ListItem>, title: String) {
        updateViewState { UiState.Success(items, title) }
    }
}

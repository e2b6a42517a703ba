/*
 * Drives cashback account selection. On creation it shows Loading, then fetches cashback copy from
 * YelloModel and combines it with the navigation arguments into a Default state. UI events either
 * track the OK tap on the result or save a chosen account. Saving returns the screen to Loading
 * and then settles on Saved or Failed. The loaded cashbackContent feeds both result states, so
 * they depend on the initial load having assigned it.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.business.Format
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.CashbackAccount
import com.fenletra.yello.business.models.CashbackContent
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.cashback.CashbackAccountSelectFragmentArgs
import com.fenletra.yello.ui.view.contract.CashbackAccountItem
import com.fenletra.yello.ui.view.contract.CashbackSelect.CashbackSelectEvent
import com.fenletra.yello.ui.view.contract.CashbackSelect.CashbackSelectUiState
import com.fenletra.yello.ui.view.contract.CashbackSelect.Content
import com.fenletra.yello.ui.view.contract.CashbackSelect.Content.Loading

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * View Model responsible for handling Cashback account selection.
 */
internal class CashbackAccountSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<CashbackSelectUiState, CashbackSelectEvent>(
    CashbackSelectUiState(Content.Empty)
) {
    /**
     * Assigned only when the initial fetch returns non-null content; the Saved and Failed states
     * read their copy from it.
     */
    private lateinit var cashbackContent: CashbackContent

    /**
     * Used for the initial load: failures are only logged, so the screen stays in Loading.
     */
    private val contentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    /**
     * Used for the save call: a thrown error is logged and also moves the screen to the Failed
     * state.
     */
    private val updateExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        showErrorContent()
    }

    private val args: CashbackAccountSelectFragmentArgs =
        CashbackAccountSelectFragmentArgs.fromSavedStateHandle(
            savedStateHandle
        )

    init {
        // Loading replaces the Empty initial content before the fetch starts; a null result leaves
        // the screen in Loading.
        loading()
        viewModelScope.launch(contentExceptionHandler) {
            yelloModel.getCashbackContent()?.apply {
                cashbackContent = this
                updateViewState { it.copy(mapDefaultContent(this)) }
                // The screen view is tracked only after mapping succeeds, so a mapping failure
                // skips it.
                analytics.trackYelloCashbackScreen("update-cashback-account")
            }
        }
    }

    override fun onUiEvent(uiEvent: CashbackSelectEvent) {
        when (uiEvent) {
            is CashbackSelectEvent.HandleOk -> handleOk(uiEvent.success)
            is CashbackSelectEvent.SaveAccountSelect -> saveAccount(uiEvent.selectedAccount)
        }
    }

    /**
     * Maps the result outcome to a label; for example, success false tracks "ok" with
     * "update-account-error".
     */
    private fun handleOk(success: Boolean) {
        analytics.trackYelloCasbackSelectInteraction(
            "ok",
            when (success) {
                true -> "update-account-success"
                else -> "update-account-error"
            }
        )
    }

    private fun loading() {
        updateViewState { it.copy(Loading) }
    }

    /**
     * Balance comes from the first balance entry's amount, or an empty string when balances are
     * null or empty. Only the displayed balance is currency-formatted; available funds stay raw.
     */
    private fun mapCashbackAccount(cashbackAccount: CashbackAccount): CashbackAccountItem {
        return CashbackAccountItem(
            cashbackAccount.number,
            cashbackAccount.productCode,
            cashbackAccount.productSubCode,
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.createFrom(
                    cashbackAccount.productCode,
                    cashbackAccount.productSubCode
                ),
                false,
                accountName = cashbackAccount.accountName,
                accountNumber = ValueFormatterAccountNumber.finalFormattedValue(cashbackAccount.numberWithoutBsb),
                accountBsb = ValueFormatterBsb.finalFormattedValue(cashbackAccount.bsb),
                accountBalance = Format.formatCurrency(cashbackAccount.balances?.firstOrNull()?.amount ?: ""),
                accountAvailableFunds = cashbackAccount.balances?.firstOrNull()?.amount ?: ""
            )
        )
    }

    /**
     * Picks the first copy entry whose flag equals hasHiddenAccounts, so true selects the
     * hidden-accounts text; with no match, first throws, and the initial load's handler only logs
     * it.
     */
    private fun mapContent(
        content: List<CashbackContent.Update.Content>,
        hasHiddenAccounts: Boolean
    ): String =
        content.first { it.hasHiddenAccounts == hasHiddenAccounts }.content

    private fun mapDefaultContent(content: CashbackContent) =
        Content.Default(
            title = content.update.title,
            content = mapContent(content.update.content, args.hasHiddenAccounts),
            header = content.update.subTitle,
            currentSelectedAccountItem = mapCashbackAccount(args.currentAccount),
            accountsList = args.accounts.map { mapCashbackAccount(it) }
        )

    private fun saveAccount(selectedAccount: CashbackAccountItem) {
        // Tracking runs before the request, so every save tap is recorded whatever the outcome.
        analytics.trackYelloCasbackSelectInteraction(
            "save",
            "update-cashback-account"
        )
        loading()
        viewModelScope.launch(updateExceptionHandler) {
            yelloModel.updateCashbackAccounts(
                selectedAccount.number,
                selectedAccount.productCode,
                selectedAccount.productSubCode
            ).apply {
                // A non-successful response and a thrown error both end in the same Failed state.
                when {
                    isSuccessful -> showSuccessContent()
                    else -> showErrorContent()
                }
            }
        }
    }

    /**
     * Requires cashbackContent to be assigned; before the initial load sets it, this lateinit read
     * throws.
     */
    internal fun showErrorContent() {
        updateViewState {
            it.copy(
                Content.Failed(
                    cashbackContent.result.failure.title,
                    cashbackContent.result.failure.content
                )
            )
        }
        analytics.trackHubError("update-account-error")
    }

    /**
     * Shows the success copy from the loaded content, then tracks the success screen.
     */
    private fun showSuccessContent() {
        updateViewState {
            it.copy(
                Content.Saved(
                    cashbackContent.result.success.title,
                    cashbackContent.result.success.content
                )
            )
        }
        analytics.trackYelloCashbackScreen("update-account-success")
    }
}

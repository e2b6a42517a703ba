/*
 * Drives the cashback screen state. On creation it sets Loading, fetches the cashback content and
 * then the cashback accounts, and maps both into one Default content. The tile in that content
 * depends on how the accounts load went. A null content result, or any exception in that
 * coroutine, switches the state to Failed and records a hub error. A failed accounts load only
 * becomes a null accounts value, so the screen still renders with a failure tile. UI events only
 * send analytics, and none of them changes the state.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.CashbackAccountsContent
import com.fenletra.yello.business.models.CashbackAccountsResult
import com.fenletra.yello.business.models.CashbackContent
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Cashback.CashbackUiEvent
import com.fenletra.yello.ui.view.contract.Cashback.CashbackUiState
import com.fenletra.yello.ui.view.contract.Cashback.Content
import com.fenletra.yello.ui.view.contract.Cashback.Content.Default
import com.fenletra.yello.ui.view.contract.Cashback.ContentSection
import com.fenletra.yello.ui.view.contract.Cashback.Link
import com.fenletra.yello.ui.view.contract.Cashback.Tile

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class CashbackViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<CashbackUiState, CashbackUiEvent>(CashbackUiState(Content.Empty)) {

    /**
     * Guards the init load: any exception that escapes that coroutine is logged and turns the
     * screen into the Failed state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        handleError()
    }

    /**
     * Logs only and leaves the view state alone; it is added to the context around the accounts
     * request.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }

    init {
        // Set before the coroutine starts, so the view shows Loading while the content and
        // accounts requests run one after the other.
        loading()

        viewModelScope.launch(exceptionHandler) {
            // A null content skips the accounts request entirely and goes straight to handleError;
            // accounts are requested only once content has arrived.
            yelloModel.getCashbackContent()?.let { content ->
                val cashbackAccountsContent = getCashbackAccountsContent()
                updateViewState {
                    // Passed positionally, so it fills the state's first property, the same slot
                    // that Content.Empty fills in the constructor.
                    it.copy(mapDefaultContent(cashbackAccountsContent, content))
                }

                // The state argument is "api-fail", "no-eligible-accounts", or null when a current
                // account was found.
                analytics.trackYelloCashbackScreen("where-cashback-goes", cashbackAccountsContent.getState())
            } ?: handleError()
        }
    }

    override fun onUiEvent(uiEvent: CashbackUiEvent) {
        when (uiEvent) {
            is CashbackUiEvent.TrackTap -> analytics.trackYelloCashbackInteraction(uiEvent.analytics)
            is CashbackUiEvent.HandleErrorOk -> handleOkError()
        }
    }

    /**
     * Success gives its content, while Failure and any non-cancellation exception give null. The
     * content and accounts failures are therefore handled differently: only the content failure
     * reaches handleError.
     */
    private suspend fun getCashbackAccountsContent(): CashbackAccountsContent? {
        var content: CashbackAccountsContent? = null
        withContext(silentExceptionHandler) {
            try {
                when (val result = yelloModel.getCashbackAccounts()) {
                    is CashbackAccountsResult.Success -> content = result.content
                    is CashbackAccountsResult.Failure -> content = null
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the load instead of carrying on with
                // null accounts.
                throw e
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        return content
    }

    // Analytics state of the accounts load; null when a current cashback account exists
    private fun CashbackAccountsContent?.getState(): String? {
        // The null check on the whole result comes first, so a failed load never reports
        // "no-eligible-accounts".
        return when {
            this == null -> "api-fail"
            this.currentCashbackAccount == null -> "no-eligible-accounts"
            else -> null
        }
    }

    /**
     * Reached both from a null content and from exceptionHandler; it replaces whatever content was
     * shown with Failed.
     */
    private fun handleError() {
        analytics.trackHubError("load-accounts-error")
        updateViewState { it.copy(content = Content.Failed) }
    }

    private fun handleOkError() {
        // Only records the tap; the state stays Failed.
        analytics.trackYelloCasbackSelectInteraction("ok", "load-accounts-error")
    }

    private fun loading() {
        updateViewState { it.copy(Content.Loading) }
    }

    /**
     * Content entries are read by fixed position: entry 0 fills bottomSection and entry 1 fills
     * topSection, so content needs at least two entries. If it has fewer, the indexing throws,
     * which during init lands in exceptionHandler and shows Failed. Links are read at 0 and 1 when
     * the list exists, and a null list gives two null links. When the accounts are null, the
     * account fields fall back to null, an empty list and false.
     */
    private fun mapDefaultContent(
        cashbackAccountContent: CashbackAccountsContent? = null,
        aemContent: CashbackContent
    ) =
        Default(
            title = aemContent.cashback.title,
            bottomSection = ContentSection(
                aemContent.cashback.content[0].title,
                aemContent.cashback.content[0].content
            ),
            tile = mapTile(cashbackAccountContent, aemContent),
            topSection = ContentSection(
                aemContent.cashback.content[1].title,
                aemContent.cashback.content[1].content
            ),
            checkEligibleLink = mapLink(aemContent.cashback.links?.get(0)),
            getCashbackSupportLink = mapLink(aemContent.cashback.links?.get(1)),
            currentAccount = cashbackAccountContent?.currentCashbackAccount,
            eligibleAccounts = cashbackAccountContent?.eligibleCashbackAccounts ?: listOf(),
            hasHiddenAccounts = cashbackAccountContent?.hasHiddenAccounts ?: false
        )

    private fun mapLink(link: CashbackContent.Cashback.Link?) =
        link?.let {
            Link(
                title = it.title,
                analytics = it.analytics,
                url = it.url
            )
        }

    /**
     * Uses the same split as getState. Null accounts give FailedToLoadAccountTile with the error
     * text. Accounts without a current account give InEligibleAccountTile. Otherwise the current
     * account fills an AccountTile.
     */
    private fun mapTile(cashbackAccountContent: CashbackAccountsContent?, aemContent: CashbackContent): Tile {
        val cashbackAccount = cashbackAccountContent?.currentCashbackAccount
        return when {
            cashbackAccountContent == null ->
                Tile.FailedToLoadAccountTile(
                    content = aemContent.cashback.error.content
                )
            cashbackAccount == null ->
                Tile.InEligibleAccountTile(
                    content = aemContent.cashback.ineligibleTile.content,
                    buttonTitle = aemContent.cashback.ineligibleTile.buttonTitle,
                    deepLink = aemContent.cashback.ineligibleTile.deeplink,
                    analytics = aemContent.cashback.ineligibleTile.analytics
                )
            else ->
                Tile.AccountTile(
                    accountName = cashbackAccount.accountName,
                    accountNumber = cashbackAccount.formattedAccountNumber,
                    productCode = cashbackAccount.productCode,
                    productSubCode = cashbackAccount.productSubCode
                )
        }
    }
}

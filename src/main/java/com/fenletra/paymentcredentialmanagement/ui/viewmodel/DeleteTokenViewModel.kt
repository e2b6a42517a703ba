/*
 * Drives a screen that lists a card's payment tokens and lets the user delete them one at a time.
 * At creation it reads the card hash and additional-card-holder flag from saved state, then
 * fetches screen content and tokens in parallel. It replaces the shimmer placeholders with a
 * header plus one row per token, or shows an ineligible message instead. View events arrive
 * through onUiEvent: a delete request opens a confirmation dialog, and confirming launches a
 * deletion that shows progress and then success or an error; cancel or reset clears the dialog.
 * Each step reports to analytics, and two exception handlers turn coroutine failures into an error
 * view or an error dialog.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase
import com.fenletra.paymentcredentialmanagement.business.extension.isAvailable
import com.fenletra.paymentcredentialmanagement.business.extension.isSuccess
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.Reset
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteConfirmation
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteProgress
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowDeleteSuccess
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.DialogEvent.ShowTokenDeleteError
import com.fenletra.paymentcredentialmanagement.ui.contract.DeleteTokenContract.UiEvent
import com.fenletra.paymentcredentialmanagement.ui.extension.isTokensEmpty
import com.fenletra.paymentcredentialmanagement.ui.extension.removeToken
import com.fenletra.paymentcredentialmanagement.ui.provider.TokenManagementContentProvider
import com.fenletra.paymentcredentialmanagement.ui.view.component.getDeleteTokenShimmers
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenSearchErrorViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenSearchErrorViewItem.IneligibleViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem.HeaderViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem.TokenViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DialogViewItem.DeleteConfirmationViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DialogViewItem.DeleteProgressViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DialogViewItem.DeleteTokenErrorViewItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The initial state uses the provider's title and shimmer rows, so the view shows loading
 * placeholders until the init coroutine replaces uiItems or sets errorUiItem.
 */
class DeleteTokenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: TokenManagementUseCase,
    private val analytics: TokenManagementAnalytics,
    contentProvider: TokenManagementContentProvider
) : BaseStateViewModel<DeleteTokenContract.UiState, DeleteTokenContract.UiEvent>(
    DeleteTokenContract.UiState(
        title = contentProvider.deleteTokenContent.title,
        uiItems = getDeleteTokenShimmers()
    )
) {

    /**
     * Assigned inside the init coroutine; processTokenDelete reads it, so a delete launched before
     * that assignment throws UninitializedPropertyAccessException, which
     * deleteTokenExceptionHandler turns into the error dialog.
     */
    private lateinit var cardNumberHash: String

    /**
     * Stays false until init reads the saved flag; it is only passed into the delete confirmation
     * dialog.
     */
    private var hasAdditionalCardHolder = false

    /**
     * Starts as the provider's content and is replaced only if the fetched content is non-null;
     * view items built later use whichever value is current.
     */
    private var content = contentProvider.deleteTokenContent

    /**
     * Handles anything thrown in the init coroutine, including requireNotNull failing on a missing
     * saved-state key or a failed async child, so these cases show a search error view instead of
     * crashing.
     */
    private val tokenSearchExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("tokenSearch").e(throwable)
        analytics.trackManageDigitalWalletPageName(
            pageName = "digital-wallets-error",
            milestone = "error-occurred ",
            extraData = mapOf("errortype" to "backend-error", "errormessage" to "somethings-gone-wrong")
        )
        // Only errorUiItem is set, so uiItems keep whatever they held when the failure happened,
        // usually the shimmer rows.
        updateViewState {
            viewState.value.copy(errorUiItem = DeleteTokenSearchErrorViewItem.SearchErrorViewItem(content))
        }
    }

    /**
     * Covers exceptions thrown while deleting; it sends the same analytics and dialog as the
     * non-success branch in processTokenDelete, so a thrown failure and a failed result look alike
     * to the user.
     */
    private val deleteTokenExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("tokenDelete").e(throwable)
        analytics.trackManageDigitalWalletPageName(
            pageName = "digital-wallets-delete-error",
            milestone = "error-occurred ",
            extraData = mapOf(
                "errortype" to "backend-error",
                "errormessage" to "unable-to-delete-this-wallet"
            )
        )
        updateViewState {
            viewState.value.copy(
                dialogEvent = ShowTokenDeleteError(
                    DeleteTokenErrorViewItem(content)
                )
            )
        }
    }

    init {
        viewModelScope.launch(tokenSearchExceptionHandler) {
            cardNumberHash = requireNotNull(savedStateHandle.get<String>("cardNumberHash"))
            hasAdditionalCardHolder = requireNotNull(savedStateHandle.get<Boolean>("hasAdditionalCardHolder"))
            // Both requests start before either is awaited, so they run concurrently; if one
            // fails, the parent launch fails and the search handler runs.
            val deleteTokenContentJob = async { useCase.getDeleteTokenContent() }
            val tokenSearchJob = async { useCase.getTokens(cardNumberHash) }
            // keep the current content when none is returned
            deleteTokenContentJob.await()?.let { content = it }

            val tokenSearch = tokenSearchJob.await()
            if (tokenSearch.isAvailable()) { // one or more tokens to delete
                // Items are the header first, then the tokens in the order returned; for example,
                // two tokens give three items, and a null token list gives the header alone.
                val uiItems = mutableListOf<DeleteTokenViewItem>()
                uiItems.add(HeaderViewItem(content.description))
                tokenSearch.tokens?.forEach { token -> uiItems.add(TokenViewItem(token)) }
                analytics.trackManageDigitalWalletPageName(pageName = "digital-wallets")

                // Title is updated here as well, because the initial state used the provider's
                // title.
                updateViewState {
                    viewState.value.copy(
                        title = content.title,
                        uiItems = uiItems

                    )
                }
            } else { // no eligible token to delete
                analytics.trackManageDigitalWalletPageName(pageName = "no-digital-wallets")
                updateViewState {
                    viewState.value.copy(
                        errorUiItem = IneligibleViewItem(content.ineligibleDescription)
                    )
                }
            }
        }
    }

    /**
     * Each view event maps to one handler; ResetDialogEvent only clears the dialog and sends no
     * analytics.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.DeleteToken -> processTokenDelete(uiEvent.token)
            is UiEvent.DeleteConfirmation -> showDeleteConfirmation(uiEvent.token)
            is UiEvent.CancelDelete -> processCancelDelete()
            is UiEvent.GoBack -> processBack()
            is UiEvent.DismissError -> processDismissError()
            is UiEvent.ResetDialogEvent -> updateViewState { viewState.value.copy(dialogEvent = Reset) }
        }
    }

    /**
     * Only records analytics and changes no state; the page name follows the current error item,
     * and with no error item it falls back to "digital-wallets".
     */
    private fun processBack() {
        viewState.value.let { uiState ->
            val errorPageName = when (uiState.errorUiItem) {
                is DeleteTokenSearchErrorViewItem.IneligibleViewItem -> "no-digital-wallets"
                is DeleteTokenSearchErrorViewItem.SearchErrorViewItem -> "digital-wallets-error"
                else -> "digital-wallets"
            }
            analytics.trackManageDigitalWalletInteraction(errorPageName, "back")
        }
    }

    private fun processCancelDelete() {
        analytics.trackManageDigitalWalletInteraction(
            "digital-wallets",
            "cancel-delete"
        )
        // Reset clears the confirmation dialog without deleting anything.
        updateViewState { viewState.value.copy(dialogEvent = Reset) }
    }

    /**
     * Reports the dismissal only; the error dialog state itself is cleared by a separate
     * ResetDialogEvent.
     */
    private fun processDismissError() {
        analytics.trackManageDigitalWalletInteraction(
            "digital-wallets-error",
            "Ok"
        )
    }

    private fun processTokenDelete(token: Token) {
        analytics.trackManageDigitalWalletInteraction(
            "digital-wallets",
            "confirm-delete"
        )
        viewModelScope.launch(deleteTokenExceptionHandler) {
            // The progress dialog is set before the suspend call, so it stays visible while the
            // delete request runs.
            updateViewState {
                viewState.value.copy(
                    dialogEvent = ShowDeleteProgress(DeleteProgressViewItem(content))
                )
            }
            // Only the single chosen token is sent, although the use case accepts a list.
            val deleteResult = useCase.deleteTokens(cardNumberHash, listOf(token))
            if (deleteResult.isSuccess()) {
                // remove the deleted token from the current list
                val updatedTokens = viewState.value.uiItems.removeToken(token.tokenReference)
                analytics.trackManageDigitalWalletInteraction(
                    "digital-wallets",
                    "delete-success",
                    "selfservice-complete"
                )
                // When no token rows remain, the ineligible message is shown together with the
                // success dialog naming the deleted wallet.
                if (updatedTokens.isTokensEmpty()) { // still show success but with no other eligible token
                    analytics.trackManageDigitalWalletPageName(pageName = "no-digital-wallets")
                    updateViewState {
                        viewState.value.copy(
                            errorUiItem = IneligibleViewItem(content.ineligibleDescription),
                            dialogEvent = ShowDeleteSuccess(token.walletName)
                        )
                    }
                } else {
                    // Otherwise the shortened list replaces uiItems, and the success dialog names
                    // the deleted wallet.
                    updateViewState {
                        viewState.value.copy(
                            uiItems = updatedTokens,
                            dialogEvent = ShowDeleteSuccess(token.walletName)
                        )
                    }
                }
            } else {
                // A non-success result reports the same analytics and error dialog as
                // deleteTokenExceptionHandler.
                analytics.trackManageDigitalWalletPageName(
                    pageName = "digital-wallets-delete-error",
                    milestone = "error-occurred ",
                    extraData = mapOf(
                        "errortype" to "backend-error",
                        "errormessage" to "unable-to-delete-this-wallet"
                    )
                )
                updateViewState {
                    viewState.value.copy(
                        dialogEvent = ShowTokenDeleteError(
                            DeleteTokenErrorViewItem(content)
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the confirmation dialog only; nothing is deleted until the view sends a DeleteToken
     * event for this token.
     */
    private fun showDeleteConfirmation(token: Token) {
        analytics.trackManageDigitalWalletInteraction(
            "digital-wallets",
            "delete",
            "selfservice-start"
        )
        // The dialog receives the additional-card-holder flag read in init along with the current
        // content.
        val deleteConfirmationViewItem = DeleteConfirmationViewItem(token, hasAdditionalCardHolder, content)
        updateViewState {
            viewState.value.copy(
                dialogEvent = ShowDeleteConfirmation(deleteConfirmationViewItem)
            )
        }
    }
}

/**
 * Same text as the log tag the token-search exception handler passes to Timber.
 */
private const val TAG_TOKEN_SEARCH = "tokenSearch"

/**
 * Same text as the log tag the delete exception handler passes to Timber.
 */
private const val TAG_TOKEN_DELETE = "tokenDelete"

/**
 * Same key init uses to read the card hash from the SavedStateHandle.
 */
private const val KEY_CARD_NUMBER_HASH = "cardNumberHash"

/**
 * Same key init uses to read the additional-card-holder flag from the SavedStateHandle.
 */
private const val KEY_HAS_ADDITIONAL_CARD_HOLDER = "hasAdditionalCardHolder"

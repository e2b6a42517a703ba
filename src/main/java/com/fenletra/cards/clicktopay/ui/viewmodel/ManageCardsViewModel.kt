/*
 * Drives the manage-cards screen. On creation it loads the enrolled cards, maps them to view data,
 * and publishes either a Loaded or an Error state. UI events arrive through onUiEvent and go one
 * of two ways: some only record analytics, while the rest walk the delete flow (confirmation
 * dialog, progress dialog, use-case delete call, then a success, pending or error outcome).
 * Dialogs travel as a DialogEvent inside Loaded, so the card list stays in state while a dialog is
 * shown. Several handlers cast the current state to Loaded, so they must only run after loading
 * has succeeded.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.ManageCardsContract
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

// Number of trailing card-number digits shown to the user.
private const val FOUR = 4

/**
 * Starts in Loading until refreshScreen publishes Loaded or Error.
 */
class ManageCardsViewModel @Inject constructor(
    private val manageCardsUseCase: ManageCardsUseCase,
    private val mapper: ClickToPayViewDataMapper,
    private val analytics: ClickToPayAnalytics
) : BaseStateViewModel<ManageCardsContract.UiState, ManageCardsContract.ViewModelEvent>(
    ManageCardsContract.UiState.Loading
) {
    
    companion object {
        /**
         * Tokens in content.deleteSuccess.description that doOnCardDeleted swaps for the card name
         * and the last digits.
         */
        private const val CARD_NAME_PLACEHOLDER = "{cardName}"
        private const val CARD_NUMBER_PLACEHOLDER = "{panLastFour}"
    }

    // Must be initialised before init runs, since refreshScreen() uses it.
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, err ->
        Timber.e(err)
        // Installed only on the refreshScreen coroutine, so any exception thrown while loading
        // cards turns the whole screen into Error.
        updateViewState { ManageCardsContract.UiState.Error }
    }

    init {
        // Cards load as soon as the view model is built, with no event from the UI needed.
        refreshScreen()
    }

    /**
     * Only DeleteCard, CancelDeleteCardDialog, ConfirmDeleteCardDialog and
     * OKOnDeleteCardErrorDialog change state; every other event only records analytics.
     */
    override fun onUiEvent(uiEvent: ManageCardsContract.ViewModelEvent) =
        when (uiEvent) {
            is ManageCardsContract.ViewModelEvent.DeleteCard -> {
                doOnDeleteCard(uiEvent.cardItem, uiEvent.content)
            }
            ManageCardsContract.ViewModelEvent.CancelDeleteCardDialog -> {
                doOnCancelDeleteCard()
            }

            is ManageCardsContract.ViewModelEvent.ConfirmDeleteCardDialog -> {
                doOnConfirmDeleteCard(uiEvent.cardNumber, uiEvent.cardName, uiEvent.content)
            }

            ManageCardsContract.ViewModelEvent.OKOnDeleteCardErrorDialog -> {
                doOnErrorAcknowledged()
            }

            ManageCardsContract.ViewModelEvent.CloseOnDeleteCardSuccess -> {
                analytics.trackSuccessDeleteCloseClick()
            }

            ManageCardsContract.ViewModelEvent.CloseOnDeleteCardPending -> {
                analytics.trackPendingDeleteCloseClick()
            }

            ManageCardsContract.ViewModelEvent.ClosePage -> {
                analytics.trackManageCardsCloseClick()
            }

            ManageCardsContract.ViewModelEvent.OKOnDeleteCardSuccess -> {
                analytics.trackSuccessDeleteOKClick()
            }

            ManageCardsContract.ViewModelEvent.OKOnDeleteCardPending -> {
                analytics.trackPendingDeleteOKClick()
            }

            ManageCardsContract.ViewModelEvent.AddMoreCards -> {
                analytics.trackManageCardsAddMoreCardsClick()
            }
        }

    /**
     * Runs the use-case delete in viewModelScope. runCatching turns a thrown exception into the
     * same error dialog that an unrecognised result produces, so the progress dialog is always
     * replaced by some outcome.
     */
    private fun deleteCard(cardNumber: String, cardName: String, content: ManageCardsContent) {
        viewModelScope.launch {
            runCatching {
                manageCardsUseCase.deleteCard(cardNumber)
            }.onSuccess { result ->
                val panLastFour = if (cardNumber.length > FOUR) {
                    cardNumber.substring(cardNumber.length - FOUR)
                } else {
                    ""
                }
                // Success and Pending each lead to their own state; any other ClickToPayResult
                // shows the error dialog over the list.
                when (result) {
                    ClickToPayResult.Success -> {
                        doOnCardDeleted(cardName, panLastFour, content)
                    }

                    ClickToPayResult.Pending -> {
                        doOnCardDeletePending(cardName, panLastFour, content)
                    }

                    else -> doOnDeleteCardError()
                }
            }.onFailure { err ->
                Timber.e(err)
                doOnDeleteCardError()
            }
        }
    }

    /**
     * Rebuilds Loaded with the same view data and no dialog event, which dismisses the
     * confirmation; a ClassCastException follows if the state is not Loaded.
     */
    private fun doOnCancelDeleteCard() {
        analytics.trackConfirmDeleteCardCancelClick()
        updateViewState { _ ->
            val viewData = (viewState.value as ManageCardsContract.UiState.Loaded).viewData
            ManageCardsContract.UiState.Loaded(viewData)
        }
    }

    /**
     * The cardNumber parameter receives the last-four value computed in deleteCard, not the full
     * number.
     */
    private fun doOnCardDeletePending(
        cardName: String,
        cardNumber: String,
        content: ManageCardsContent
    ) {
        analytics.trackDeleteCardPendingPage()
        updateViewState { _ ->
            ManageCardsContract.UiState.DeletePending(cardName, cardNumber, content)
        }
    }

    private fun doOnCardDeleted(cardName: String, panLastFour: String, content: ManageCardsContent) {
        analytics.trackDeleteCardSuccessfulPage()
        // With the template "{cardName} ending {panLastFour}", the name "Visa" and the digits
        // "1234", the description becomes "Visa ending 1234"; copy keeps the other deleteSuccess
        // fields unchanged.
        updateViewState { _ ->
            val description = content.deleteSuccess.description
                .replace(CARD_NAME_PLACEHOLDER, cardName)
                .replace(CARD_NUMBER_PLACEHOLDER, panLastFour)

            ManageCardsContract.UiState.DeleteSuccess(
                cardName,
                panLastFour,
                content.deleteSuccess.copy(description = description)
            )
        }
    }

    /**
     * Sets the progress dialog in the Loaded state before deleteCard starts; the result handlers
     * later replace that state.
     */
    private fun doOnConfirmDeleteCard(
        cardNumber: String,
        cardName: String,
        content: ManageCardsContent
    ) {
        analytics.trackConfirmDeleteCardDeleteClick()
        updateViewState { _ ->
            val viewData = (viewState.value as ManageCardsContract.UiState.Loaded).viewData
            ManageCardsContract.UiState.Loaded(
                viewData,
                ManageCardsContract.DialogEvent.ShowProgressDialog
            )
        }
        // deleteCard returns at once after launching its coroutine, so this handler does not wait
        // for the deletion.
        deleteCard(cardNumber, cardName, content)
    }

    /**
     * Wraps the chosen card and content into the confirmation dialog event, keeping the current
     * list data.
     */
    private fun doOnDeleteCard(cardToDelete: ClickToPayHubCard, content: ManageCardsContent) {
        analytics.trackManageCardsDeleteCardClick()
        val data = DialogData.ManageCardDialogData(cardToDelete, content)
        updateViewState { _ ->
            val viewData = (viewState.value as ManageCardsContract.UiState.Loaded).viewData
            ManageCardsContract.UiState.Loaded(
                viewData,
                ManageCardsContract.DialogEvent.ShowDeleteCardConfirmation(data)
            )
        }
    }

    /**
     * Keeps the card list and adds the error dialog. This depends on the state still being the
     * Loaded state set by doOnConfirmDeleteCard.
     */
    private fun doOnDeleteCardError() {
        analytics.trackDeleteCardErrorDialog()
        updateViewState { _ ->
            val viewData = (viewState.value as ManageCardsContract.UiState.Loaded).viewData
            ManageCardsContract.UiState.Loaded(
                viewData, ManageCardsContract.DialogEvent.ShowDeleteCardError
            )
        }
    }


    /**
     * Clears the error dialog by publishing Loaded without a dialog event.
     */
    private fun doOnErrorAcknowledged() {
        analytics.trackDeleteCardErrorOKClick()
        updateViewState { _ ->
            val viewData = (viewState.value as ManageCardsContract.UiState.Loaded).viewData
            ManageCardsContract.UiState.Loaded(viewData)
        }
    }

    /**
     * A null result from getEnrolledCardsData gives Error directly; an exception reaches
     * coroutineErrorHandler, which also gives Error.
     */
    private fun refreshScreen() {
        analytics.trackManageCardsPage()
        viewModelScope.launch(coroutineErrorHandler) {
            manageCardsUseCase.getEnrolledCardsData()?.let {
                updateViewState { _ ->
                    ManageCardsContract
                        .UiState
                        .Loaded(
                            mapper.mapToManageCardsViewData(it)
                        )
                }
            } ?: updateViewState { ManageCardsContract.UiState.Error }
        }
    }
}

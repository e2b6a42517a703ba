package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.AddCardsContract
import com.fenletra.cards.clicktopay.ui.contract.AddCardsContract.ViewModelEvent.*
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val FOUR = 4

/**
 * Add Cards View Model
 * @property useCase Use Case
 * @property mapper Mapper
 * @property analytics Analytics
 */
class AddCardsViewModel @Inject constructor(
    private val useCase: ManageCardsUseCase,
    private val mapper: ClickToPayViewDataMapper,
    private val analytics: ClickToPayAnalytics
) : BaseStateViewModel<AddCardsContract.UiState, AddCardsContract.ViewModelEvent>(
    initialState = AddCardsContract.UiState.Loading
) {

    companion object {
        /**
         * These are literal tokens inside the content description text. They are replaced with the
         * card name and the last four digits.
         */
        private const val CARD_NUMBER_PLACEHOLDER = "{panLastFour}"
        private const val CARD_NAME_PLACEHOLDER = "{cardName}"
    }

    // region Error Handling

    /**
     * Error Handler for the View Model Scope's coroutines
     */
    private val coroutineErrorHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // Any exception thrown while the screen loads replaces the whole screen with the Error
            // state after it is logged.
            updateViewState {
                AddCardsContract.UiState.Error
            }
        }

    // endregion

    // region Viewing the Screen

    init {
        // Loads eligible cards as soon as the view model is created, so the screen starts in
        // Loading and leaves it only through refreshScreen.
        refreshScreen()
    }

    /**
     * Refresh data on the screen
     */
    private fun refreshScreen() {
        viewModelScope.launch(coroutineErrorHandler) {
            val data = useCase.getEligibleCardsData()
            // A null result means the data could not be fetched and shows Error. An empty card
            // list instead shows the no-eligible-cards content.
            if (data != null) {
                if (data.cards.isEmpty()) {
                    analytics.trackNoEligibleCardsPage()
                    updateViewState {
                        AddCardsContract.UiState.Empty(
                            content = data.content.noEligibleCards
                        )
                    }
                } else {
                    analytics.trackAddCardsPage()
                    updateViewState {
                        AddCardsContract.UiState.Loaded(
                            viewData = mapper.mapToManageCardsViewData(data)
                        )
                    }
                }
            } else {
                updateViewState {
                    AddCardsContract.UiState.Error
                }
            }
        }
    }

    // end region

    /**
     * Respond to a View Model Event
     * @param uiEvent Add Cards Event
     */
    override fun onUiEvent(uiEvent: AddCardsContract.ViewModelEvent) {
        when (uiEvent) {
            // Error happens
            OkOnErrorDialog -> doOnErrorAcknowledged()

            // Add Cards

            is AddCard -> doOnAddCard(uiEvent.card, uiEvent.content)
            // Close and OK events here only record analytics. Leaving the screen is not done by
            // this view model.
            ClosePage -> analytics.trackAddCardsPageCloseClick()
            OKOnAddCardPending -> analytics.trackAddCardPendingOKClick()
            OKOnAddCardSuccess -> analytics.trackAddCardSuccessOKClick()

            // No Eligible Cards

            OKOnNoEligibleCards -> analytics.trackNoEligibleCardsOKClick()

            // Selecting a card is only tracked here, and the current selection is not stored in
            // this state.
            SelectCards -> analytics.trackAddCardCardSelect()

            CloseNoEligibleCards -> analytics.trackNoEligibleCardsCloseClick()

            // Pending on Add

            CloseOnAddCardPending -> analytics.trackAddCardPendingCloseClick()

            // Success on Add

            CloseOnAddCardSuccess -> analytics.trackAddCardSuccessCloseClick()

            // Only records analytics. The state stays Error.
            OkOnGetEligibleCardsErrorDialog -> analytics.trackGetEligibleCardsErrorOKClick()

            // Card Not selected

            OkOnCardNotSelectedDialog -> doOnCardNotSelected()

            AddCardClickedWhenCardNotSelected -> doOnAddCardClickedWhenCardNotSelected()
        }
    }

    // region Adding Card

    /**
     * Add a card
     * @param cardName Card Name
     * @param cardNumber Card Number
     * @param content Content for the outcome screens
     */
    private fun addCard(
        cardName: String,
        cardNumber: String,
        content: ManageCardsContent
    ) {
        // This launch has no coroutineErrorHandler. Instead, runCatching turns any thrown failure
        // into the add-card error on the current Loaded screen rather than the full Error state.
        viewModelScope.launch {
            runCatching {
                useCase.addCard(
                    cardNumber = cardNumber
                )
            }.onSuccess {
                // Keeps the last four characters only when the number is longer than four. For
                // "1234567890123456" this gives "3456"; a number of four characters or fewer gives
                // "".
                val lastFour = if (cardNumber.length > FOUR) cardNumber.substring(cardNumber.length - FOUR)
                else ""
                if (it == ClickToPayResult.Success) {
                    doOnCardAdded(
                        cardName = cardName,
                        panLastFour = lastFour,
                        content = content
                    )
                } else if (it == ClickToPayResult.Pending) {
                    doOnCardAddPending(
                        cardName = cardName,
                        panLastFour = lastFour,
                        content = content
                    )
                } else {
                    // Any result other than Success or Pending is treated as a failed add.
                    doOnAddCardError()
                }
            }.onFailure {
                Timber.e(it)
                doOnAddCardError()
            }
        }
    }

    /**
     * Add Card
     * @param cardToAdd Card to Add
     * @param content Content for the outcome screens
     */
    private fun doOnAddCard(
        cardToAdd: ClickToPayHubCard,
        content: ManageCardsContent
    ) {
        analytics.trackAddCardsAddClick()
        updateViewState {
            // Builds a new Loaded state from the current screen data with isAdding set. Any flag
            // not passed here, such as an earlier error, takes its constructor default.
            AddCardsContract.UiState.Loaded(
                viewData = (viewState.value as AddCardsContract.UiState.Loaded).viewData,
                isProgress = true
            )
        }
        addCard(
            cardName = cardToAdd.cardName,
            cardNumber = cardToAdd.cardNumber,
            content = content
        )
    }

    /**
     * When want to click add button but no card is selected
     */
    private fun doOnAddCardClickedWhenCardNotSelected() {
        // Records the same add-click event as a real add, so the analytics do not tell the two
        // apart.
        analytics.trackAddCardsAddClick()
        updateViewState { previousState ->
            if (previousState is AddCardsContract.UiState.Loaded) {
                // Sets isNoCardSelected, so each repeated click keeps the prompt shown. Any
                // state other than Loaded is left unchanged.
                previousState.copy(
                    isNoCardSelected = true
                )
            } else {
                previousState
            }
        }
    }

    /**
     * Show the add card error
     */
    private fun doOnAddCardError() {
        updateViewState {
            AddCardsContract.UiState.Loaded(
                viewData = (viewState.value as AddCardsContract.UiState.Loaded).viewData,
                isError = true
            )
        }
    }

    /**
     * Show Pending State
     * @param panLastFour Last Four of Card Number
     * @param content Content for the outcome screens
     */
    private fun doOnCardAddPending(
        cardName: String,
        panLastFour: String,
        content: ManageCardsContent
    ) {
        analytics.trackAddCardPendingPage()
        updateViewState {
            // The pending state carries the content as given, unlike the success state whose
            // description is filled in.
            AddCardsContract.UiState.AddPending(
                cardName = cardName,
                panLastFor = panLastFour,
                content = content
            )
        }
    }

    /**
     * Show Success State
     * @param panLastFour Last Four of Card Number
     * @param content Content for the outcome screens
     */
    private fun doOnCardAdded(
        cardName: String,
        panLastFour: String,
        content: ManageCardsContent
    ) {
        analytics.trackAddCardSuccessfulPage()
        updateViewState {
            // Only the success text has its placeholders filled in. The pending path passes the
            // content through unchanged.
            AddCardsContract.UiState.AddSuccess(
                cardName = cardName,
                panLastFor = panLastFour,
                content = content.addSuccess.copy(
                    description = content.addSuccess.description
                        .replace(CARD_NAME_PLACEHOLDER, cardName)
                        .replace(CARD_NUMBER_PLACEHOLDER, panLastFour)
                )
            )
        }
    }

    /**
     * Ok on card not selected
     */
    private fun doOnCardNotSelected() {
        analytics.trackNoCardSelectedErrorOKClick()
        updateViewState {
            // Rebuilds Loaded with only the screen data, which clears the not-selected flag and
            // any other dialog flags.
            AddCardsContract.UiState.Loaded(
                viewData = (viewState.value as AddCardsContract.UiState.Loaded).viewData
            )
        }
    }

    // endregion

    /**
     * Error acknowledgement
     */
    private fun doOnErrorAcknowledged() {
        analytics.trackAddCardErrorOKClick()
        updateViewState {
            // Rebuilds Loaded with only the screen data, which clears isAddCardError and isAdding
            // so the user can try again.
            AddCardsContract.UiState.Loaded(
                viewData = (viewState.value as AddCardsContract.UiState.Loaded).viewData
            )
        }
    }
}

/*
 * Drives the card settings screen for the card device id taken from the navigation route. On
 * creation it fetches the settings, loads the card visual details once, then builds a fresh Loaded
 * state on each emission of the settings flow. UI events come in through onUiEvent and go either
 * to the lock use case or to copies of the current Loaded state with a new navigation event or
 * bottom sheet flag. Most handlers cast the state to Loaded, so they rely on the screen having
 * loaded first. A navigation event stays in the state until ResetNavigation clears it.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.business.usecase.GetCardDetailsForVisualUseCase
import com.fenletra.cards.cardsmodernisation.businessapi.model.CardDetailsForVisual
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardLockInitializationData
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsAction
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsUiEvent
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsUiState
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.NavigationEvent
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation.CardSettings
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualInitializationData
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class CardSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cardSettingsRepository: CardSettingsRepository,
    private val getCardDetailsForVisualUseCase: GetCardDetailsForVisualUseCase,
    private val cardLocksUseCase: CardLocksUseCase,
) : BaseStateViewModel<CardSettingsUiState, CardSettingsUiEvent>(
    initialState = CardSettingsUiState.Loading,
) {
    /**
     * Decoded from the saved state once, at construction; its cardDeviceId is the key for every
     * repository and use case call below.
     */
    private val cardSettingsScreenData =
        savedStateHandle.toRoute<CardSettings>()

    init {
        // The steps run in sequence inside one coroutine: fetch, then card details, then collect.
        // collect suspends for as long as the flow keeps emitting, so this coroutine stays active
        // with viewModelScope.
        viewModelScope.launch {
            cardSettingsRepository.fetchCardSettingsData(cardSettingsScreenData.cardDeviceId)
            // Read once, before collecting, so every settings emission is paired with this same
            // card details result.
            val displayData = getCardDetailsForVisualUseCase(cardSettingsScreenData.cardDeviceId)
            // A null flow skips collect and sets Error through the elvis branch. A non-null flow
            // that completes makes collect return Unit, so the Error branch does not run.
            cardSettingsRepository.getCardSettingsDataFlow(
                cardSettingsScreenData.cardDeviceId,
            )?.collect { cardSettingsData ->
                displayContent(cardSettingsData, displayData)
            } ?: updateViewState { CardSettingsUiState.Error }
        }
    }

    /**
     * The when is an expression whose value is the function's result. The event-object branches
     * all end in a state update or a launch.
     */
    override fun onUiEvent(uiEvent: CardSettingsUiEvent) = when (uiEvent) {
        is CardSettingsUiEvent.OnEventByActionIdentifier ->
            processServerDrivenComponentPressed(uiEvent.actionIdentifier)
        CardSettingsUiEvent.OnDismissBottomSheet -> dismissBottomSheet()
        CardSettingsUiEvent.OnLockPressed -> createTempLock()
        CardSettingsUiEvent.OnUnlockPressed -> deleteTempLock()
        CardSettingsUiEvent.ResetNavigation -> resetNavigation()
    }

    /**
     * Closes the sheet first, inside the coroutine, then asks for a lock with the TEMP_LOCK
     * restriction. The result of createLock is not read, so this call changes the screen only by
     * closing the sheet.
     */
    private fun createTempLock() {
        viewModelScope.launch {
            dismissBottomSheet()
            cardLocksUseCase.createLock(
                cardNumberHash = "",
                cardDeviceId = cardSettingsScreenData.cardDeviceId,
                null,
                restrictionType = TEMP_LOCK,
            )
        }
    }

    /**
     * Mirrors createTempLock with the same TEMP_LOCK restriction, so lock and unlock target the
     * same restriction type.
     */
    private fun deleteTempLock() {
        viewModelScope.launch {
            dismissBottomSheet()
            // The card device id goes in as cardDeviceId, as getLockById is called below.
            cardLocksUseCase.deleteLock(
                cardDeviceId = cardSettingsScreenData.cardDeviceId,
                restrictionType = TEMP_LOCK,
                null,
                null,
                "",
                null,
                "",
            )
        }
    }

    /**
     * The cast needs the state to be Loaded. In Loading or Error it throws ClassCastException. The
     * same holds for every copy-based update below.
     */
    private fun dismissBottomSheet() {
        updateViewState {
            (viewState.value as CardSettingsUiState.Loaded).copy(
                showBottomSheet = false,
            )
        }
    }

    fun displayContent(
        cardSettingsData: CardSettingsDto?,
        cardDetailsForVisualResult: Result<CardDetailsForVisual, ReasonStatus>,
    ) {
        // Each checkNotNull throws IllegalStateException on missing settings data, title, component list or
        // card detail field. Any one of them switches the whole screen to Error instead of showing
        // partial content.
        try {
            updateViewState {
                // Builds a fresh Loaded state, which resets navigationEvent to None and leaves
                // showBottomSheet at its default. A new emission arriving mid-navigation
                // therefore clears the pending event.
                CardSettingsUiState.Loaded(
                    screenTitle = checkNotNull(cardSettingsData?.title),
                    components = checkNotNull(cardSettingsData?.components),
                    cardVisualInitializationData = CardVisualInitializationData(
                        productId = checkNotNull(cardDetailsForVisualResult.data?.productId),
                        cardNumber = checkNotNull(cardDetailsForVisualResult.data?.cardNumber),
                        productName = checkNotNull(cardDetailsForVisualResult.data?.productName),
                        cardHolderName = checkNotNull(cardDetailsForVisualResult.data?.cardHolderName),
                        cardDeviceId = cardSettingsScreenData.cardDeviceId,
                    ),
                    navigationEvent = NavigationEvent.None,
                    showLockedState = cardSettingsData?.cardViewState ==
                            LOCKED_CARD_STATE,
                )
            }
        } catch (exp: IllegalStateException) {
            // Error carries no data, so any later settings emission that passes every check
            // replaces it with Loaded again.
            updateViewState { CardSettingsUiState.Error }
        }
    }

    /**
     * Called after mapActionToCardLockInitializationData suspends, so the state is read after that
     * lookup returns, not when the tap happened.
     */
    fun goToCardSecurityLockScreen(
        cardLockInitializationData: CardLockInitializationData,
    ) {
        updateViewState {
            (viewState.value as CardSettingsUiState.Loaded).copy(
                navigationEvent = NavigationEvent.CardSecurityLock(
                    cardLockInitializationData = cardLockInitializationData,
                ),
            )
        }
    }

    fun goToTransactionLimitsScreen() {
        updateViewState {
            (viewState.value as CardSettingsUiState.Loaded).copy(
                navigationEvent = NavigationEvent.TransactionLimit(
                    cardDeviceId = cardSettingsScreenData.cardDeviceId,
                ),
            )
        }
    }

    /**
     * Opens the bottom sheet. It closes again through OnDismissBottomSheet, OnLockPressed or
     * OnUnlockPressed, each of which calls dismissBottomSheet.
     */
    fun handleTempLockAction() {
        updateViewState {
            (viewState.value as CardSettingsUiState.Loaded).copy(
                showBottomSheet = true,
            )
        }
    }

    suspend fun mapActionToCardLockInitializationData(
        actionIdentifier: String,
    ): CardLockInitializationData {
        // The action identifier itself is passed as lockItemId, so a tapped component's identifier
        // doubles as the lock item key.
        val result = cardLocksUseCase
            .getLockById(
                cardDeviceId = cardSettingsScreenData.cardDeviceId,
                lockItemId = actionIdentifier,
            )
        val cardLockData = result.data
        if (result.isSuccessful && cardLockData != null) {
            return CardLockInitializationData(
                cardDeviceId = cardSettingsScreenData.cardDeviceId,
                lockType = cardLockData.lockTypeTitle,
                lockTypeId = cardLockData.lockTypeId,
            )
        } else {
            // An unsuccessful result and a successful result with null data both end here. The
            // exception is caught inside the launched coroutine in
            // processServerDrivenComponentPressed, which switches the screen to Error.
            throw IllegalStateException()
        }
    }

    /**
     * Each tap launches its own coroutine, and the Job is returned to onUiEvent. Two quick taps
     * can run two lookups at once, and the later one to finish sets the navigation event.
     */
    private fun processServerDrivenComponentPressed(actionIdentifier: String) =
        viewModelScope.launch {
            when (actionIdentifier) {
                CardSettingsAction.LOCK_CARD_TEMPORARILY.identifier -> {
                    print("lock card")
                }
                CardSettingsAction.CHANGE_CARD_PIN.identifier -> {
                    print("change card pin")
                }
                CardSettingsAction.CHANGE_CREDIT_LIMIT.identifier -> {
                    print("change credit limit")
                }
                CardSettingsAction.SHOW_ONLINE_PAYMENTS.identifier,
                CardSettingsAction.SHOW_CONTACTLESS_TRANSACTIONS.identifier,
                CardSettingsAction.SHOW_IN_STORE_INTERNATIONAL_PAYMENTS.identifier,
                CardSettingsAction.SHOW_ONLINE_INTERNATIONAL_PAYMENTS.identifier,
                CardSettingsAction.SHOW_ATM_CASH_ADVANCES.identifier,
                -> {
                    // Only this group of identifiers needs a suspending lookup, and so only this
                    // branch needs error handling.
                    try {
                        goToCardSecurityLockScreen(
                            cardLockInitializationData = mapActionToCardLockInitializationData(
                                actionIdentifier = actionIdentifier,
                            ),
                        )
                    } catch (exp: CancellationException) {
                        // CancellationException is a subclass of IllegalStateException, so it must
                        // be rethrown before the next catch. Otherwise cancelling viewModelScope
                        // would swallow the cancellation and set Error.
                        throw exp
                    } catch (exp: IllegalStateException) {
                        // A failed or empty lock lookup switches the whole screen to Error, not
                        // just this action.
                        updateViewState { CardSettingsUiState.Error }
                    }
                }
                CardSettingsAction.SHOW_TRANSACTION_LIMIT.identifier -> {
                    goToTransactionLimitsScreen()
                }
                // This identifier opens the bottom sheet instead of navigating. The lock or unlock
                // choice then comes back as its own event.
                CardSettingsAction.SHOW_NON_RECURRING_TRANSACTIONS.identifier -> {
                    handleTempLockAction()
                }
                else -> print("no such action")
            }
        }

    /**
     * Sets the navigation event back to None. Until then the pending event stays in every copied
     * Loaded state.
     */
    private fun resetNavigation() = updateViewState {
        (viewState.value as CardSettingsUiState.Loaded).copy(
            navigationEvent = NavigationEvent.None,
        )
    }

    companion object {
        /**
         * showLockedState is true only when cardViewState equals this exact string; any other
         * value, or null settings data, gives false.
         */
        private const val LOCKED_CARD_STATE = "Enabled"
        /**
         * Passed as restrictionType by both createTempLock and deleteTempLock.
         */
        private const val TEMP_LOCK = "Non-Recurring Transactions"
    }
}

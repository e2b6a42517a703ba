/*
 * Maps a finished replace or cancel outcome, passed in through navigation arguments, to one fixed
 * result screen state, and reports analytics for it. init reads the card, result type, change flow
 * and entry point, chooses the state, then logs at most one page-name event. After that the screen
 * only reacts to call-us, lock and close taps, and each tap is logged with the same three values.
 * Nothing loads asynchronously, so the state set in init is final.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.DamageCreditSuccess
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.DamageMaxReplacedError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.DamagedGenericError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.DamagedMigrationError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.DamagedNoValidAddressError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.LostStolenErrorAndCallUs
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.LostStolenNoValidAddressError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.StaticResultUiState.LostStolenSecondaryHolderError
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.UiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.UiEvent.CallUsAction
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.UiEvent.CloseAction
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.StaticCardUpdateResultContract.UiEvent.LockCardAction
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.CANCEL_CARD_CALLUS
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.CANCEL_CARD_SUCCESS
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.CANCEL_CARD_UNAVAILABLE
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.GENERIC_ERROR
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.REPLACEMENT_MAXED
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.REPLACEMENT_MIGRATION
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType.REPLACE_CARD_SUCCESS
import javax.inject.Inject

/**
 * SavedStateHandle keys; all four arguments are required and read once in init.
 */
private const val CARD = "card"
private const val ENTRY_POINT = "entryPoint"
private const val RESULT_TYPE = "changeResult_type"
private const val REPLACE_CHANGE_FLOW = "ReplaceChangeFlow"

class StaticCardUpdateResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: CardSettingAnalytics,
    private val lostStolenAnalytics: CardLostStolenAnalytics,
) : BaseStateViewModel<StaticResultUiState, UiEvent>(StaticResultUiState.DamageCreditSuccess) {

    /**
     * Assigned once in init; this class never changes these fields afterwards.
     */
    private var card: Card
    private var resultType: CardReplaceResultType
    private var changeFlow: CardSettingsChangeFlow
    private var entryPoint: EntryPoint

    init {
        // Any missing argument throws IllegalArgumentException, so construction fails.
        card = requireNotNull(savedStateHandle.get<Card>(CARD))
        resultType = requireNotNull(savedStateHandle.get<CardReplaceResultType>(RESULT_TYPE))
        // changeFlow drives both handleNoValidAddress and every analytics call.
        changeFlow = requireNotNull(savedStateHandle.get<CardSettingsChangeFlow>(REPLACE_CHANGE_FLOW))
        // Unlike the other result screens, there is no WALLET default here: a missing entry point
        // fails.
        entryPoint = requireNotNull(savedStateHandle.get<EntryPoint>(ENTRY_POINT))
        // Picks the state from the result type and overwrites the initial DamageCreditSuccess.
        // CALLUS and UNAVAILABLE share one screen and are told apart only in trackPageName.
        when (resultType) {
            CANCEL_CARD_SUCCESS -> {
                updateViewState {
                    // Cancel success carries the card; the replacement outcomes use states that
                    // take no arguments.
                    StaticResultUiState.LostStolenCreditSuccess(card = card)
                }
            }
            CANCEL_CARD_CALLUS, CANCEL_CARD_UNAVAILABLE -> {
                handleCallUsError()
            }
            CANCEL_CARD_NO_VALID_ADDRESS -> {
                handleNoValidAddress()
            }
            REPLACEMENT_MAXED -> {
                updateViewState {
                    DamageMaxReplacedError
                }
            }
            REPLACEMENT_MIGRATION -> {
                updateViewState {
                    DamagedMigrationError
                }
            }
            GENERIC_ERROR -> {
                updateViewState {
                    DamagedGenericError
                }
            }
            REPLACE_CARD_SUCCESS -> {
                updateViewState {
                    DamageCreditSuccess
                }
            }
        }
        // Runs after the state is set, so each instance logs its page name once.
        trackPageName()
    }

    private fun handleCallUsError() {
        // Secondary holders get a dedicated error with no card or entry point; others get the
        // call-us screen carrying both. Example: a CANCEL_CARD_UNAVAILABLE result for a secondary
        // holder shows LostStolenSecondaryHolderError.
        if (card.isSecondaryCreditCardHolder()) {
            updateViewState {
                LostStolenSecondaryHolderError
            }
        } else {
            updateViewState {
                LostStolenErrorAndCallUs(
                    card = card,
                    entryPoint = entryPoint,
                )
            }
        }
    }

    private fun handleNoValidAddress() {
        // Only the DAMAGE flow gets the damaged variant; any other flow value, including
        // LOSTORSTOLEN, shows the lost-or-stolen variant.
        if (changeFlow == CardSettingsChangeFlow.DAMAGE) {
            updateViewState {
                DamagedNoValidAddressError
            }
        } else {
            updateViewState {
                LostStolenNoValidAddressError
            }
        }
    }

    /**
     * Only reports analytics; the state is left unchanged.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // Each tap passes the stored resultType, so the event records which result screen it
            // came from.
            CallUsAction -> {
                lostStolenAnalytics.trackErrorCallButton(
                    resultType = resultType,
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            LockCardAction -> {
                lostStolenAnalytics.trackErrorLockButton(
                    resultType = resultType,
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            CloseAction -> {
                lostStolenAnalytics.trackErrorCloseButton(
                    resultType = resultType,
                    card = card,
                    changeFlow = changeFlow,
                )
            }
        }
    }

    /**
     * The grouping differs from init. GENERIC_ERROR is tracked with CANCEL_CARD_CALLUS as a cancel
     * error, though it shows DamagedGenericError, while CANCEL_CARD_UNAVAILABLE gets its own
     * event, though it shares the call-us screen.
     */
    private fun trackPageName() {
        when (resultType) {
            CANCEL_CARD_SUCCESS, REPLACE_CARD_SUCCESS -> {
                // Both success types log the same event, distinguished only by the card and
                // changeFlow passed.
                analytics.trackCancelCardSuccessPageName(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            CANCEL_CARD_CALLUS, GENERIC_ERROR -> {
                lostStolenAnalytics.trackCancelWithError(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            CANCEL_CARD_UNAVAILABLE -> {
                lostStolenAnalytics.trackCancelUnavailable(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            CANCEL_CARD_NO_VALID_ADDRESS -> {
                // Logged the same way for both flows; the DAMAGE or lost-stolen split made in
                // handleNoValidAddress shows up here only through changeFlow.
                analytics.trackNoValidAddressPageName(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            REPLACEMENT_MAXED -> {
                analytics.trackReplaceCardExceedMaxPageName(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
            REPLACEMENT_MIGRATION -> {
                analytics.trackReplaceCardMigrationPageName(
                    card = card,
                    changeFlow = changeFlow,
                )
            }
        }
    }
}

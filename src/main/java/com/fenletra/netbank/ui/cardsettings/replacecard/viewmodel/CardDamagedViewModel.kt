/*
 * Drives the damaged-card replacement screen, reporting every outcome as a copy of the view state
 * that carries a navigation event or a dialog event. At creation it reads the card and entry point
 * from saved state, then starts two coroutines: one loads replacement eligibility and the mailing
 * address, the other loads result copy. User events pass through onUiEvent into address editing,
 * confirmation, an optional overseas fee dialog, an optional address update, a token status fetch
 * and finally the replacement request. The private fields written by these coroutines are read
 * later to build the result navigation, and the copy job is joined before the result is shown.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.ValidationCode
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardDamagedContract
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedContent
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedType
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressDisclaimerItem
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressItem
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts with showProgress true, so loading is shown until getCardDetail clears it.
 */
class CardDamagedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cardReplaceModel: CardReplaceModel,
    private val cardSettingAnalytics: CardSettingAnalytics,
    private val webTrackerRepository: WebTrackerRepository,
    val contentProvider: ContentProvider
) : BaseStateViewModel<CardDamagedContract.UiState, BaseUiEvent>(
    CardDamagedContract.UiState(showProgress = true)
) {

    /**
     * Null until getTokenStatus returns; if that call throws, it keeps its previous value, which
     * is null on a first attempt, and the result views fall back to defaults.
     */
    private var tokenStatusResponse: TokenStatusResponse? = null

    /**
     * Set once in init from saved state and read by every request and navigation event.
     */
    private lateinit var card: Card

    private lateinit var entryPoint: EntryPoint

    /**
     * Loaded only for non-debit cards; whether it is present decides between the digital card
     * result and the legacy success screen.
     */
    private var replaceCardConfirmCopy: ReplaceCardConfirmCopy? = null

    /**
     * Used only for debit cards; it is filled either by the content call or by the fallback in
     * aemApiExceptionHandler.
     */
    private lateinit var lostDamagedResultContent: LostDamagedResultContent
    /**
     * Kept so processReplaceCard can wait for the copy to load before it builds the result
     * navigation.
     */
    private var resultContentJob: Job? = null

    /**
     * Comes from the card details response and stays null until that response arrives, so an
     * address that has not loaded yet is treated as not overseas.
     */
    private var mailAddress: MailingAddress?
    private var updatedAddressRequest: AddressRequest? = null

    /**
     * Shared by getCardDetail, processReplaceCard and the address update coroutine, so any
     * exception they throw clears loading and shows the generic error dialog.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState {
            viewState.value.copy(
                showProgress = false,
                dialogEvent = CardDamagedContract.DialogEvent.ShowGenericError
            )
        }
        Timber.e(throwable)
    }

    /**
     * Clears loading without showing a dialog and continues the replacement without a token status.
     */
    private val tokenRequestorExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState {
            viewState.value.copy(showProgress = false)
        }
        Timber.e(throwable)
        // The replacement is launched as a new coroutine under generalExceptionHandler, so a
        // failure there shows the generic error instead of coming back to this handler.
        processReplaceCard()
    }

    // Falls back to the bundled copy when the content service fails
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        lostDamagedResultContent = contentProvider.getLocalLostDamagedCopy()
        // For a non-debit card, replaceCardConfirmCopy stays null after this fallback, so
        // showLegacyResultView later chooses the legacy success screen.
        Timber.e(throwable)
    }

    /**
     * card and entryPoint have to be assigned before the two loads start, because both coroutines
     * read card.
     */
    init {
        // The property has no initializer, so it is assigned here before anything can read it.
        mailAddress = null
        // A missing "card" or "entryPoint" entry makes requireNotNull throw, and the view model
        // fails to construct.
        card = requireNotNull(savedStateHandle.get<Card>("card"))
        entryPoint = requireNotNull(savedStateHandle.get<EntryPoint>("entryPoint"))

        // Only credit cards get the address disclaimer; it records whether the card has an
        // additional holder.
        if (card.isCreditCard) {
            updateViewState {
                viewState.value.copy(addressDisclaimer = AddressDisclaimerItem(card.hasAdditionalHolder()))
            }
        }
        getCardDetail()
        getConfirmCopyFromAEM()
    }

    /**
     * Narrows the base event type; an event that is not a CardDamagedContract.UiEvent throws
     * ClassCastException here.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
        onUiEvent(uiEvent = uiEvent as CardDamagedContract.UiEvent)
    }

    fun onUiEvent(uiEvent: CardDamagedContract.UiEvent) {
        when (uiEvent) {
            is CardDamagedContract.UiEvent.ResetNavigationEvent -> updateViewState {
                viewState.value.copy(navigationEvent = CardDamagedContract.NavigationEvent.Reset)
            }

            is CardDamagedContract.UiEvent.ResetDialogEvent -> updateViewState {
                viewState.value.copy(dialogEvent = CardDamagedContract.DialogEvent.Reset)
            }

            is CardDamagedContract.UiEvent.UpdateAddressText -> updateAddressText(
                newAddress = uiEvent.newAddress
            )

            is CardDamagedContract.UiEvent.ValidateUpdateAddress -> validateUpdateAddress()

            is CardDamagedContract.UiEvent.ReportDamagedCard -> reportDamagedCard()

            is CardDamagedContract.UiEvent.OverseasAddressFeeAction -> overseasAddressFeeAction(
                isConfirmButton = uiEvent.isConfirmButton
            )
        }
    }

    /**
     * The checks run in this order: card in migration, then maximum replacements reached, then a
     * missing address, and only then is the address shown. For example, a response with
     * MAX_REPLACEMENTS_REACHED and a valid address still goes to the maxed-out screen.
     */
    private fun getCardDetail() {
        viewModelScope.launch(generalExceptionHandler) {
            val result = cardReplaceModel.getDamagedCardDetails(
                cardNumberHash = card.numberHash
            )
            // Loading is cleared before the branches run, so every outcome, the error dialog
            // included, leaves the progress indicator off.
            updateViewState {
                viewState.value.copy(showProgress = false)
            }

            if (result.isSuccessful && result.data != null) {
                result.data?.let {
                    if (it.validationCode == ValidationCode.CARD_IN_MIGRATION) {
                        updateViewState {
                            viewState.value.copy(
                                navigationEvent = CardDamagedContract.NavigationEvent.NavigateToReplacementInMigration(
                                    card,
                                    entryPoint
                                )
                            )
                        }
                    } else if (it.validationCode == ValidationCode.MAX_REPLACEMENTS_REACHED) {
                        updateViewState {
                            viewState.value.copy(
                                navigationEvent = CardDamagedContract.NavigationEvent.NavigateToReplacementMaxedOut(
                                    card,
                                    entryPoint
                                )
                            )
                        }
                    } else if (it.mailingAddress == null) {
                        updateViewState {
                            viewState.value.copy(
                                navigationEvent = CardDamagedContract.NavigationEvent.NavigateToEmptyAddress(
                                    card,
                                    entryPoint
                                )
                            )
                        }
                    } else {
                        // A missing formatted address becomes an empty string and a missing
                        // overseas flag becomes false.
                        updateViewState { _ ->
                            viewState.value.copy(
                                address = AddressItem(
                                    addressText = it.mailingAddress?.formatedMailingAddress
                                        ?: "",
                                    isOverseas = it.mailingAddress?.isOverseasAddress
                                        ?: false,
                                    isPrimaryCreditCardHolder = card.isPrimaryCreditCardHolder(),
                                    hasAdditionalCardHolder = card.hasAdditionalHolder(),
                                )
                            )
                        }
                    }
                    // Recorded for every successful response, including the migration and
                    // maxed-out branches, so a later confirm sees the server address.
                    mailAddress = it.mailingAddress
                }
            } else {
                // Covers an unsuccessful result or one with no data; thrown exceptions go to
                // generalExceptionHandler instead.
                updateViewState {
                    viewState.value.copy(dialogEvent = CardDamagedContract.DialogEvent.ShowGenericError)
                }
            }
        }
    }

    private fun getConfirmCopyFromAEM() {
        // Runs alongside getCardDetail; the job is stored so processReplaceCard can join it.
        resultContentJob = viewModelScope.launch(aemApiExceptionHandler) {
            when {
                // A debit card loads lost/damaged result content, and any other card loads confirm
                // copy.
                !card.isDebitCard -> replaceCardConfirmCopy = cardReplaceModel.getConfirmCopy()
                else -> lostDamagedResultContent = cardReplaceModel.getLostDamagedResultContent()
            }
        }
    }

    /**
     * Confirming skips updateCardAddress and goes straight to replaceCard; cancelling only records
     * analytics.
     */
    private fun overseasAddressFeeAction(isConfirmButton: Boolean) {
        if (isConfirmButton) {
            replaceCard()
            cardSettingAnalytics.trackOverseasFeeDialogOkClicked(
                card,
                changeFlow = CardSettingsChangeFlow.DAMAGE
            )
        } else {
            cardSettingAnalytics.trackOverseasFeeDialogCancelClicked(
                card,
                changeFlow = CardSettingsChangeFlow.DAMAGE
            )
        }
    }

    /**
     * Outcomes are checked in priority order: an unsafe action detected, then a successful
     * replacement, then everything else. The last case covers an unsuccessful result, null data,
     * or both flags false, and all of these lead to the damaged-card failure screen.
     */
    private fun processReplaceCard() {
        viewModelScope.launch(generalExceptionHandler) {
            updateViewState {
                viewState.value.copy(showProgress = true)
            }
            val result = cardReplaceModel.replaceDamagedCard(
                cardNumberHash = card.numberHash
            )
            updateViewState {
                viewState.value.copy(showProgress = false)
            }
            if (result.isSuccessful && result.data?.isUnsafeActionDetected == true) {
                updateViewState {
                    viewState.value.copy(navigationEvent = CardDamagedContract.NavigationEvent.NavigateToUnsafeActionDetected)
                }
            } else if (result.isSuccessful && result.data?.replaceDamagedCardSuccess == true) {
                // join returns even if the copy job failed, because its handler has already
                // applied any fallback; when no job was stored, this step does nothing.
                resultContentJob?.join()
                showResultView()
            } else {
                updateViewState {
                    viewState.value.copy(
                        navigationEvent = CardDamagedContract.NavigationEvent.NavigateToDamagedCardFailure(
                            card,
                            entryPoint
                        )
                    )
                }
            }
        }
    }

    /**
     * The token status is fetched first so the result view can pick a wallet-aware outcome. If
     * that call throws, the token handler clears loading and the replacement request is made
     * without a token status.
     */
    private fun replaceCard() {
        viewModelScope.launch(tokenRequestorExceptionHandler) {
            updateViewState {
                viewState.value.copy(showProgress = true)
            }
            // Stored in the field so showResultView can choose a wallet-aware result once the
            // replacement succeeds.
            tokenStatusResponse = cardReplaceModel.getTokenStatus(
                changeFlow = CardSettingsChangeFlow.DAMAGE,
                cardNumberHash = card.numberHash
            )
            updateViewState {
                viewState.value.copy(showProgress = false)
            }
            // Reached only when the token call returns normally; processReplaceCard sets
            // showProgress back on for its own request.
            processReplaceCard()
        }
    }

    /**
     * An overseas address shows the fee dialog first, and confirming that dialog calls replaceCard
     * directly; otherwise the flow goes through updateCardAddress.
     */
    private fun reportDamagedCard() {
        val changeFlow = CardSettingsChangeFlow.DAMAGE
        cardSettingAnalytics.trackConfirmAddressClicked(card, changeFlow)

        if (mailAddress?.isOverseasAddress == true) {
            cardSettingAnalytics.trackAddressOverseasFeeDialogViewed(card, changeFlow)
            updateViewState {
                viewState.value.copy(dialogEvent = CardDamagedContract.DialogEvent.ShowOverseasAddressFeeDialog)
            }
        } else {
            updateCardAddress()
        }
    }

    /**
     * Used only for non-debit cards. When confirm copy is present, a null token status is replaced
     * by one with isSupported false and no requestors. When the copy call threw, the confirm copy
     * is null and the legacy success screen is shown.
     */
    private fun showLegacyResultView() {
        when {
            replaceCardConfirmCopy != null -> {
                updateViewState {
                    viewState.value.copy(
                        navigationEvent = CardDamagedContract.NavigationEvent.NavigateToDigitalCardResult(
                            tokenStatus = tokenStatusResponse ?: TokenStatusResponse(
                                isSupported = false,
                                tokenRequestors = null
                            ),
                            replaceCardConfirmCopy!!,
                            card,
                            entryPoint
                        )
                    )
                }
            }

            else -> {
                updateViewState {
                    viewState.value.copy(
                        navigationEvent = CardDamagedContract.NavigationEvent.NavigateToLegacySuccess(
                            card,
                            entryPoint
                        )
                    )
                }
            }
        }
    }

    private fun showResultView() {
        // The result type comes from the token status through toLostDamagedType, and
        // DebitDamagedNoWallet is used when there is no token status; that same type then selects
        // the content.
        if (card.isDebitCard) {
            val type = tokenStatusResponse?.toLostDamagedType(
                card,
                CardSettingsChangeFlow.DAMAGE
            ) ?: LostDamagedType.DebitDamagedNoWallet
            updateViewState {
                viewState.value.copy(
                    navigationEvent = CardDamagedContract.NavigationEvent.NavigateToLostDamagedResult(
                        lostDamagedContent = lostDamagedResultContent.toLostDamagedContent(type),
                        lostDamagedType = type,
                        entryPoint = entryPoint
                    )
                )
            }
        } else {
            showLegacyResultView()
        }
    }

    /**
     * Keeps the request for updateCardAddress and shows its toString text; if no address item
     * exists yet, the address stays null.
     */
    private fun updateAddressText(newAddress: AddressRequest) {
        cardSettingAnalytics.trackAddressChanged(card, CardSettingsChangeFlow.LOSTORSTOLEN)
        updatedAddressRequest = newAddress
        updateViewState {
            viewState.value.copy(address = viewState.value.address?.copy(addressText = newAddress.toString()))
        }
    }

    private fun updateCardAddress() {
        // The property is copied into a local so the null check holds and the coroutine sends the
        // address that existed at call time.
        val updatedAddressRequest = updatedAddressRequest
        if (updatedAddressRequest != null) {
            // Loading is set before the launch, so it shows even before the coroutine starts.
            updateViewState { viewState.value.copy(showProgress = true) }
            viewModelScope.launch(generalExceptionHandler) {
                // The sequence number is sent as a string, and a missing web tracker id is sent as
                // an empty string.
                val status = cardReplaceModel.updateAddress(
                    cardNumberHash = card.numberHash,
                    cardSequenceNumber = card.sequenceNumber.toString(),
                    cardProductCode = card.productCode,
                    address = updatedAddressRequest,
                    webtrackId = webTrackerRepository.getWebTrackerId().orEmpty()
                )
                updateViewState { viewState.value.copy(showProgress = false) }
                // A successful update continues to the token fetch and the replacement; a failure
                // stops the flow at an address-not-available dialog with isOverseas false.
                if (status) {
                    cardSettingAnalytics.trackAddressChangedSuccess(
                        card,
                        CardSettingsChangeFlow.DAMAGE
                    )
                    replaceCard()
                } else {
                    cardSettingAnalytics.trackAddressChangedFail(
                        card,
                        CardSettingsChangeFlow.DAMAGE
                    )
                    updateViewState {
                        viewState.value.copy(
                            dialogEvent = CardDamagedContract.DialogEvent.ShowAddressNotAvailable(
                                isOverseas = false
                            )
                        )
                    }
                }
            }
        } else {
            // If the user never edited the address, the replacement goes ahead with the address
            // already on file.
            replaceCard()
        }
    }

    private fun validateUpdateAddress() {
        // An overseas address on file cannot be edited here, so the user gets the
        // address-not-available dialog with isOverseas true instead of the input screen.
        if (mailAddress?.isOverseasAddress == true) {
            if (mailAddress?.isOverseasAddress == true) {
                cardSettingAnalytics.trackAddressOverseasViewed(card, CardSettingsChangeFlow.DAMAGE)
                updateViewState {
                    viewState.value.copy(
                        dialogEvent = CardDamagedContract.DialogEvent.ShowAddressNotAvailable(
                            isOverseas = true
                        )
                    )
                }
            } else {
                updateViewState {
                    viewState.value.copy(
                        dialogEvent = CardDamagedContract.DialogEvent.ShowAddressNotAvailable(
                            isOverseas = false
                        )
                    )
                }
            }
        } else {
            // A domestic or not-yet-loaded address opens the new address input screen.
            cardSettingAnalytics.trackAddressEditClicked(card, CardSettingsChangeFlow.DAMAGE)
            updateViewState {
                viewState.value.copy(
                    navigationEvent = CardDamagedContract.NavigationEvent.NavigateToNewAddressInput
                )
            }
        }
    }
}

/**
 * Holds the same string as the "card" key that init reads from saved state.
 */
private const val CARD = "card"

/**
 * Holds the same string as the "entryPoint" key that init reads from saved state.
 */
private const val ENTRY_POINT = "entryPoint"

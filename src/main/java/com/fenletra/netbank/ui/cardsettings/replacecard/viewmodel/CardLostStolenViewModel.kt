/*
 * Runs the lost or stolen card flow. On creation it loads the card's lost-card details to show the
 * mailing address, and it starts loading the debit result copy. The user may edit the address,
 * then passes through an optional biometric step-up, an overseas fee dialog for overseas addresses
 * and a confirm dialog; confirming saves any edited address and then cancels the card. Debit cards
 * fetch token status before cancellation, and that response picks the debit result type. Dialogs
 * and navigation are emitted as view state fields, which ResetDialogEvent and ResetNavigationEvent
 * clear.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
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
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.DialogEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.NavigationEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.ConfirmDialogAction
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.OverseasAddressFeeAction
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.ResetDialogEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.ResetNavigationEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.UpdateAddress
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.UpdateAddressText
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.ValidateStepUpAndCancelCard
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent.ValidateUpdateAddress
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiState
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedContent
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedType
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressItem
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val CARD = "card"

private const val ENTRY_POINT = "entryPoint"

internal class CardLostStolenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cardReplaceModel: CardReplaceModel,
    private val cardModel: CardModel,
    private val cardSettingAnalytics: CardSettingAnalytics,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val webTrackerRepository: WebTrackerRepository,
    private val contentProvider: ContentProvider,
    private val authTools: UiAuthTools
) : BaseStateViewModel<UiState, UiEvent>(UiState(showProgress = true)) {

    /**
     * Required navigation argument; checkNotNull throws IllegalStateException when it is absent,
     * so construction fails.
     */
    private val card = checkNotNull<Card>(savedStateHandle["card"])
    /**
     * Filled only for debit cards during cancelCard; it stays null if that lookup failed, which
     * later selects DebitLostStolenNoWallet.
     */
    private var tokenStatusResponse: TokenStatusResponse? = null
    /**
     * Null until the details load, and it stays null when the response had no mailing address.
     */
    private var mailAddress: MailingAddress? = null
    /**
     * Latest address typed by the user; when it is null, confirming cancels the card without an
     * address update.
     */
    private var updatedAddressRequest: AddressRequest? = null
    private val entryPoint = checkNotNull<EntryPoint>(savedStateHandle["entryPoint"])
    private var creditLostDamagedResultContent: LostDamagedResultContent? = null
    /**
     * Set either by the remote load or, when that load fails, by the local copy in that job's
     * handler; processCancelCard joins the job before this is read.
     */
    private lateinit var debitLostDamagedResultContent: LostDamagedResultContent
    private var debitResultContentJob: Job? = null

    /**
     * Used for the detail load, the address update and the cancellation: it hides progress and
     * shows the generic error dialog.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { viewState.value.copy(showProgress = false, dialogEvent = DialogEvent.ShowGenericError) }

        Timber.e(throwable)
    }

    /**
     * A failed token lookup does not stop cancellation: progress is hidden and processCancelCard
     * still runs, with tokenStatusResponse left unchanged.
     */
    private val tokenRequestorExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { viewState.value.copy(showProgress = false) }
        processCancelCard()

        Timber.e(throwable)
    }

    init {
        // Started first so the debit copy job exists before any cancellation can join it.
        getConfirmCopyAEMContent()
        viewModelScope.launch(generalExceptionHandler) {
            // Awaited straight away, so the request runs on its own before progress is hidden.
            val lostCardDetailsRequest = async { cardReplaceModel.getLostCardDetails(card.numberHash) }
            val lostCardDetails = lostCardDetailsRequest.await()
            updateViewState { viewState.value.copy(showProgress = false) }
            // Both an unsuccessful result and a successful one without data show the generic
            // error.
            if (lostCardDetails.isSuccessful && lostCardDetails.data != null) {
                lostCardDetails.data?.let { showAddress(it) }
            } else {
                updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowGenericError) }
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // Reset values mark that no dialog or navigation is pending.
            ResetDialogEvent -> updateViewState { viewState.value.copy(dialogEvent = DialogEvent.Reset) }
            ResetNavigationEvent -> updateViewState { viewState.value.copy(navigationEvent = NavigationEvent.Reset) }
            ValidateUpdateAddress -> validateUpdateAddress()
            is UpdateAddressText -> updateAddressText(uiEvent.newAddress)
            ValidateStepUpAndCancelCard -> validateStepUpAndCancelCard()
            UpdateAddress -> updateAddress()
            is OverseasAddressFeeAction -> overseasAddressFeeAction(uiEvent.isConfirmButton)
            is ConfirmDialogAction -> confirmDialogAction(uiEvent.isConfirmButton)
        }
    }

    private fun validateUpdateAddress() {
        // With no address yet or a domestic one, this opens the new-address input; an overseas
        // address instead shows the not-available dialog flagged as overseas.
        if (mailAddress == null || mailAddress?.isOverseasAddress == false) {
            cardSettingAnalytics.trackAddressEditClicked(card, CardSettingsChangeFlow.LOSTORSTOLEN)
            updateViewState { viewState.value.copy(navigationEvent = NavigationEvent.NavigateToNewAddressInputView) }
        } else if (mailAddress != null && mailAddress?.isOverseasAddress == true) {
            cardSettingAnalytics.trackAddressOverseasViewed(card, CardSettingsChangeFlow.LOSTORSTOLEN)
            updateViewState {
                viewState.value.copy(dialogEvent = DialogEvent.ShowAddressNotAvailable(isOverseas = true))
            }
        } else {
            updateViewState {
                viewState.value.copy(dialogEvent = DialogEvent.ShowAddressNotAvailable(isOverseas = false))
            }
        }
    }

    private fun validateStepUpAndCancelCard() {
        // Step-up needs both a fingerprint login and a loaded address; otherwise the flow goes
        // straight to the fee dialog or the confirm dialog.
        if (authTools.isFingerprintLogin() && mailAddress != null) {
            updateViewState { viewState.value.copy(navigationEvent = NavigationEvent.NavigateToBiometricStepUp) }
        } else {
            checkOverseasAddress()
        }
    }

    private fun updateAddressText(newAddress: AddressRequest) {
        cardSettingAnalytics.trackAddressChanged(card, CardSettingsChangeFlow.LOSTORSTOLEN)
        this.updatedAddressRequest = newAddress
        // Only the displayed text changes. When no address item is shown yet, copy on null leaves
        // it null and nothing is displayed, though the request is still kept.
        updateViewState {
            viewState.value.copy(
                address = viewState.value.address?.copy(addressText = newAddress.toString())
            )
        }
    }

    private fun updateAddress() {
        val addressRequest = updatedAddressRequest
        // No edit was made, so the current address stands and the card is cancelled directly.
        if (addressRequest == null) {
            cancelCard()
        } else {
            viewModelScope.launch(generalExceptionHandler) {
                updateViewState { viewState.value.copy(showProgress = true) }
                // Sent with an empty webtrack id when none is stored. The card is cancelled only
                // after this returns true.
                val addressByNumberHash = cardReplaceModel.updateAddress(
                    cardNumberHash = card.numberHash,
                    cardSequenceNumber = card.sequenceNumber.toString(),
                    cardProductCode = card.productCode,
                    address = addressRequest,
                    webtrackId = webTrackerRepository.getWebTrackerId().orEmpty()
                )
                // Progress is hidden before the result is checked, so cancelCard turns it on again
                // for debit cards.
                updateViewState { viewState.value.copy(showProgress = false) }
                if (addressByNumberHash) {
                    cardSettingAnalytics.trackAddressChangedSuccess(
                        card,
                        CardSettingsChangeFlow.LOSTORSTOLEN
                    )
                    cancelCard()
                } else {
                    cardSettingAnalytics.trackAddressChangedFail(card, CardSettingsChangeFlow.LOSTORSTOLEN)
                    // A failed update stops the flow here; the card is not cancelled.
                    updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowAddressNotAvailable()) }
                }
            }
        }
    }

    private fun cancelCard() {
        with(viewModelScope) {
            launch(tokenRequestorExceptionHandler) {
                // Only debit cards fetch token status first; that response later chooses the debit
                // result type.
                if (!card.isDebitCard) {
                    processCancelCard()
                } else {
                    // Progress shows while token status loads and is hidden before the
                    // cancellation shows its own.
                    updateViewState { viewState.value.copy(showProgress = true) }
                    tokenStatusResponse = cardReplaceModel.getTokenStatus(
                        changeFlow = CardSettingsChangeFlow.LOSTORSTOLEN,
                        cardNumberHash = card.numberHash
                    )
                    updateViewState { viewState.value.copy(showProgress = false) }
                    processCancelCard()
                }
            }
        }
    }

    private fun processCancelCard() {
        viewModelScope.launch(generalExceptionHandler) {
            updateViewState { viewState.value.copy(showProgress = true) }
            val cancelCardResult = cardReplaceModel.cancelLostCard(card.numberHash)
            updateViewState { viewState.value.copy(showProgress = false) }

            if (cancelCardResult.isSuccessful) {
                // Runs on every successful call, even when the outcome below is unsafe-action or
                // failure, so balances and the card cache are refreshed in each of those cases.
                accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
                cardModel.clearCardCache()
            }

            if (!cancelCardResult.isSuccessful) {
                updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowGenericError) }
            } else {
                // Checked before cancelLostCardSuccess, so an unsafe-action flag takes precedence.
                // Example: isSuccessful true with data null matches neither flag and navigates to
                // the cancel failure view.
                if (cancelCardResult.data?.isUnsafeActionDetected == true) {
                    updateViewState {
                        viewState.value.copy(navigationEvent = NavigationEvent.NavigateToUnsafeActionDetectedView)
                    }
                } else {
                    if (cancelCardResult.data?.cancelLostCardSuccess == true) {
                        // Waits for the debit copy load so that debitLostDamagedResultContent is
                        // assigned; for credit cards the job is null and nothing is awaited.
                        debitResultContentJob?.join()
                        showResultView()
                    } else {
                        updateViewState {
                            viewState.value.copy(
                                navigationEvent = NavigationEvent.NavigateToCancelCardFailureView(card, entryPoint)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showAddress(lostCardData: RetrieveLostCardResponse) {
        // A missing address navigates away before availability is checked.
        if (lostCardData.mailingAddress == null) {
            updateViewState {
                viewState.value.copy(navigationEvent = NavigationEvent.NavigateToEmptyAddressView(card, entryPoint))
            }
        } else {
            // The address is shown only when the service reports lost and stolen as available;
            // otherwise a not-available dialog opens.
            if (!lostCardData.isLostAndStolenAvailable) {
                updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowNotAvailable) }
            } else {
                updateViewState {
                    viewState.value.copy(
                        address = AddressItem(
                            addressText = lostCardData.mailingAddress?.formatedMailingAddress ?: "",
                            isOverseas = lostCardData.mailingAddress?.isOverseasAddress ?: false,
                            isPrimaryCreditCardHolder = card.isPrimaryCreditCardHolder(),
                            hasAdditionalCardHolder = card.hasAdditionalHolder()
                        )
                    )
                }
            }
        }
        // Stored on every path after the view update, so later validation and step-up checks see
        // the loaded address.
        mailAddress = lostCardData.mailingAddress
    }

    private fun checkOverseasAddress() {
        // An overseas address must accept the fee dialog first; that dialog's OK leads to the
        // confirm dialog in overseasAddressFeeAction.
        if (mailAddress != null && mailAddress?.isOverseasAddress == true) {
            cardSettingAnalytics.trackAddressOverseasFeeDialogViewed(card, CardSettingsChangeFlow.LOSTORSTOLEN)
            updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowOverseasAddressFeeDialog) }
        } else {
            updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowCancelCardConfirmDialog) }
        }
    }

    /**
     * when user click continue on overseas address fee dialog, will show the cancel card confirm dialog.
     * when user click cancel on overseas address fee dialog, will stay on current page.
     */
    private fun overseasAddressFeeAction(isConfirmButton: Boolean) {
        // The fee dialog is cleared for both buttons; on OK the confirm dialog replaces it
        // straight away.
        updateViewState { viewState.value.copy(dialogEvent = DialogEvent.Reset) }
        if (isConfirmButton) {
            updateViewState { viewState.value.copy(dialogEvent = DialogEvent.ShowCancelCardConfirmDialog) }
            cardSettingAnalytics.trackOverseasFeeDialogOkClicked(card, CardSettingsChangeFlow.LOSTORSTOLEN)
        } else {
            cardSettingAnalytics.trackOverseasFeeDialogCancelClicked(card, CardSettingsChangeFlow.LOSTORSTOLEN)
        }
    }

    private fun confirmDialogAction(isConfirmButton: Boolean) {
        updateViewState { viewState.value.copy(dialogEvent = DialogEvent.Reset) }
        val flowType = CardSettingsChangeFlow.LOSTORSTOLEN
        // Logged for both buttons, before the choice is known.
        cardSettingAnalytics.trackConfirmAddressClicked(card, flowType)
        if (isConfirmButton) {
            // Confirm runs updateAddress, which either saves the edited address and then cancels,
            // or cancels directly.
            updateAddress()
            cardSettingAnalytics.trackConfirmDialogOkClicked(card, flowType)
        } else {
            cardSettingAnalytics.trackConfirmDialogCancelClicked(card, flowType)
        }
    }

    private fun showResultView() {
        if (card.isDebitCard) {
            // Example: a debit card whose token lookup failed has a null response and gets
            // DebitLostStolenNoWallet.
            val debitFailReason = tokenStatusResponse?.toLostDamagedType(card, CardSettingsChangeFlow.LOSTORSTOLEN)
                ?: LostDamagedType.DebitLostStolenNoWallet
            updateViewState {
                // Reads the lateinit copy; its load has finished before this runs.
                val lostDamagedResultContent = debitLostDamagedResultContent.toLostDamagedContent(debitFailReason)
                viewState.value.copy(
                    navigationEvent = NavigationEvent.NavigateToLostDamagedResultView(
                        lostDamagedContent = lostDamagedResultContent,
                        lostDamagedType = debitFailReason,
                        entryPoint = entryPoint
                    )
                )
            }
        } else if (card.isCreditCard) {
            // A card flagged neither debit nor credit gets no navigation here.
            showCreditCardResultView()
        }
    }

    private fun showCreditCardResultView() {
        // Uses the provider's copy at navigation time, not creditLostDamagedResultContent.
        val localCopy = contentProvider.getCreditCardResultViewCopy()
        updateViewState {
            viewState.value.copy(
                navigationEvent = NavigationEvent.NavigateToCreditCardResultView(
                    card, localCopy, entryPoint
                )
            )
        }
    }

    private fun getConfirmCopyAEMContent() {
        if (card.isDebitCard) {
            // The job is kept so processCancelCard can join it. On failure the handler falls back
            // to the local copy, so the field is set either way.
            debitResultContentJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                debitLostDamagedResultContent = contentProvider.getLocalLostDamagedCopy()
                Timber.e(throwable)
            }) {
                debitLostDamagedResultContent = cardReplaceModel.getLostDamagedResultContent()
            }
        } else if (card.isCreditCard) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }) {
                // Credit cards load only the local copy, which is stored in
                // creditLostDamagedResultContent.
                creditLostDamagedResultContent = contentProvider.getLocalLostDamagedCopy()
            }
        }
    }
}

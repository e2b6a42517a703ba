/*
 * Drives the lost-or-stolen card screen. When the view is created, it loads the card's lost-card
 * details and the result-page copy side by side, then shows the mailing address. From there the
 * user's choices lead through an optional address update, a token status lookup and finally the
 * card cancellation. Each step runs in presenterScope under one of three exception handlers, which
 * either stop with an error dialog, carry on to cancellation, or fall back to local copy. The
 * steps share state through fields, and `card` must be set before any call.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedContent
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedType
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CardLostStolenPresenter(
    coroutineSupport: CoroutineSupport,
    private val cardReplaceModel: CardReplaceModel,
    private val cardModel: CardModel,
    private val cardSettingAnalytics: CardSettingAnalytics,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val webTrackerRepository: WebTrackerRepository,
    private val contentProvider: ContentProvider,
) : BaseMvpPresenter<CardLostStolenView>(coroutineSupport) {

    /**
     * Must be assigned before onViewCreated or any click handler, since every request and
     * analytics event reads it.
     */
    lateinit var card: Card

    /**
     * Filled either by the content request in onViewCreated or by the local fallback in
     * aemApiExceptionHandler, and read only by showResultView.
     */
    private lateinit var lostDamagedResultContent: LostDamagedResultContent

    /**
     * Copied from the lost-card response in showAddress. While it is null, every overseas check
     * takes the non-overseas branch.
     */
    var mailAddress: MailingAddress? = null

    /**
     * Stays null if the token lookup throws, which makes showResultView fall back to
     * DebitLostStolenNoWallet.
     */
    private var tokenStatusResponse: TokenStatusResponse? = null

    /**
     * Non-null only after onAddressUpdated. updateCardAddress sends it before cancelling, or
     * cancels straight away while it is null.
     */
    var updatedAddressRequest: AddressRequest? = null

    /**
     * Used for steps whose failure ends the flow: it closes the progress dialog and shows the
     * generic error.
     */
    private val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
        Timber.e(throwable)
    }

    /**
     * A failed token lookup does not stop the flow, because cancellation still runs with
     * tokenStatusResponse left unchanged.
     */
    private val tokenRequestorExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // get token status response failed, continue process
        view.hideProgressDialog()
        processCancelCard()
        Timber.e(throwable)
    }

    /**
     * Shows no dialog, because this load runs quietly next to the details request that owns the
     * progress dialog.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        // aem api failed, use default content
        lostDamagedResultContent = contentProvider.getLocalLostDamagedCopy()
        Timber.e(exception)
    }

    /**
     * Decides which confirmation the cancel button opens: overseas addresses get the fee dialog,
     * and all others get the plain confirm dialog.
     */
    private fun checkOverseasAddress() {
        if (mailAddress?.isOverseasAddress == true) {
            cardSettingAnalytics.trackAddressOverseasFeeDialogViewed(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN,
            )
            view.showOverseasAddressFeeDialog()
        } else {
            view.showCancelCardConfirmDialog()
        }
    }

    fun onCancelCardClicked() {
        checkOverseasAddress()
    }

    fun onViewCreated() {
        view.showProgressDialog()
        // The details request and the content load are independent coroutines. A failure in one
        // does not cancel the other, because each has its own handler.
        presenterScope.launch(generalExceptionHandler) {
            cardReplaceModel.getLostCardDetails(card.numberHash).also { response ->
                view.hideProgressDialog()
                // The address is shown only when the call succeeded and carried data. An
                // unsuccessful response or null data both lead to the generic error.
                response.data?.takeIf { response.isSuccessful }?.let {
                    showAddress(it)
                } ?: view.showGenericErrorAlertDialog()
            }
        }

        // get aem content for card lost damaged
        presenterScope.launch(aemApiExceptionHandler) {
            lostDamagedResultContent = cardReplaceModel.getLostDamagedResultContent()
        }
    }

    fun onUpdateAddressClicked() {
        // Overseas addresses cannot be edited here, so the view is told the update is unavailable
        // instead of opening the address input.
        if (mailAddress?.isOverseasAddress == true) {
            if (mailAddress?.isOverseasAddress == true) {
                cardSettingAnalytics.trackAddressOverseasViewed(
                    card,
                    CardSettingsChangeFlow.LOSTORSTOLEN,
                )
                view.updateOverseasAddressNotAvailable()
            } else {
                view.updateDomesticAddressNotAvailable()
            }
        } else {
            cardSettingAnalytics.trackAddressEditClicked(card, CardSettingsChangeFlow.LOSTORSTOLEN)
            view.showNewAddressInputView()
        }
    }

    /**
     * Only records the new address and shows its text. Nothing is sent until confirming leads to
     * updateCardAddress.
     */
    fun onAddressUpdated(newAddress: AddressRequest) {
        cardSettingAnalytics.trackAddressChanged(card, CardSettingsChangeFlow.LOSTORSTOLEN)

        updatedAddressRequest = newAddress
        view.updateAddressText(newAddress.toString())
    }

    fun overseasAddressFeeDialogClicked(confirmButtonClicked: Boolean) {
        // Confirming the fee goes straight to cancelCard and skips updateCardAddress, so any
        // address typed earlier is not sent on this path.
        if (confirmButtonClicked) {
            cancelCard()
            cardSettingAnalytics.trackOverseasFeeDialogOkClicked(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN,
            )
        } else {
            cardSettingAnalytics.trackOverseasFeeDialogCancelClicked(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN,
            )
        }
    }

    private fun showAddress(response: RetrieveLostCardResponse) {
        // Branch order matters: a missing address outranks the availability flag, so a response
        // with no address and lost-and-stolen unavailable shows the empty-address view.
        when {
            response.mailingAddress == null -> {
                view.showEmptyAddress()
            }
            !response.isLostAndStolenAvailable -> {
                view.lostStolenNotAvailableView()
            }
            else -> {
                view.showAddressInfoTitle()
                view.showConfirmAddressView(
                    response.mailingAddress,
                    response.mailingAddress?.isOverseasAddress == true,
                )
            }
        }

        // Stored in every branch, so a null address also resets mailAddress to null.
        mailAddress = response.mailingAddress
    }

    fun updateCardAddress() {
        // With a new address, cancellation waits for the update to succeed. Without one,
        // cancellation starts immediately.
        updatedAddressRequest?.let { updatedAddress ->
            view.showProgressDialog()
            presenterScope.launch(generalExceptionHandler) {
                val isUpdateSuccess = cardReplaceModel.updateAddress(
                    cardNumberHash = card.numberHash,
                    cardSequenceNumber = card.sequenceNumber.toString(),
                    cardProductCode = card.productCode,
                    address = updatedAddress,
                    webtrackId = webTrackerRepository.getWebTrackerId().orEmpty(),
                )
                view.hideProgressDialog()
                // A failed update stops the flow: the card is not cancelled, and the user sees the
                // domestic-unavailable message.
                if (isUpdateSuccess) {
                    cardSettingAnalytics.trackAddressChangedSuccess(
                        card,
                        CardSettingsChangeFlow.LOSTORSTOLEN,
                    )
                    cancelCard()
                } else {
                    cardSettingAnalytics.trackAddressChangedFail(
                        card,
                        CardSettingsChangeFlow.LOSTORSTOLEN,
                    )
                    view.updateDomesticAddressNotAvailable()
                }
            }
        } ?: run {
            // No change to addresses
            cancelCard()
        }
    }

    private fun processCancelCard() {
        // Final step of the chain. It runs under generalExceptionHandler, so a thrown cancellation
        // request ends with the generic error.
        presenterScope.launch(generalExceptionHandler) {
            view.showProgressDialog()
            cardReplaceModel.cancelLostCard(card.numberHash).also { response ->
                view.hideProgressDialog()
                // On success, balances are invalidated and the card cache is cleared before the
                // outcome is checked. This happens even when the data then reports an unsafe
                // action or a failed cancellation.
                if (response.isSuccessful) {
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(
                        AccountsBalanceChangeEvent.CardCancelled,
                    )
                    cardModel.clearCardCache()
                }
                // Checked in order: transport failure, unsafe action, cancellation success,
                // otherwise the failure view. For example, a successful response with
                // isUnsafeActionDetected true and cancelLostCardSuccess true shows the
                // unsafe-action view.
                if (!response.isSuccessful) {
                    view.showGenericErrorAlertDialog()
                } else if (response.data?.isUnsafeActionDetected == true) {
                    view.showUnsafeActionDetectedView()
                } else if (response.data?.cancelLostCardSuccess == true) {
                    showResultView()
                } else {
                    // cancel lost card failure
                    view.showCancelCardFailureView()
                }
            }
        }
    }

    fun cancelCard() {
        // The token status is fetched first so that showResultView can pick the result type from
        // it. If the fetch throws, the handler still calls processCancelCard.
        presenterScope.launch(tokenRequestorExceptionHandler) {
            view.showProgressDialog()
            tokenStatusResponse = cardReplaceModel.getTokenStatus(
                CardSettingsChangeFlow.LOSTORSTOLEN,
                card.numberHash,
            )
            view.hideProgressDialog()
            // processCancelCard launches its own coroutine under generalExceptionHandler, so its
            // failures do not come back to the token handler.
            processCancelCard()
        }
    }

    fun confirmDialogClicked(confirmButtonClicked: Boolean) {
        // The confirm-address event fires for both buttons, ahead of the button-specific event.
        cardSettingAnalytics.trackConfirmAddressClicked(card, CardSettingsChangeFlow.LOSTORSTOLEN)
        if (confirmButtonClicked) {
            updateCardAddress()
            cardSettingAnalytics.trackConfirmDialogOkClicked(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN,
            )
        } else {
            cardSettingAnalytics.trackConfirmDialogCancelClicked(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN,
            )
        }
    }

    private fun showResultView() {
        // A present token response picks the result type. A null response falls back to
        // DebitLostStolenNoWallet.
        val lostDamagedType = tokenStatusResponse?.toLostDamagedType(
            card,
            CardSettingsChangeFlow.LOSTORSTOLEN,
        ) ?: LostDamagedType.DebitLostStolenNoWallet

        // The same type selects which piece of the loaded or local copy is shown, and it is also
        // passed to the view alongside that copy.
        view.showLostDamagedResultView(
            lostDamagedResultContent.toLostDamagedContent(lostDamagedType),
            lostDamagedType,
        )
    }
}

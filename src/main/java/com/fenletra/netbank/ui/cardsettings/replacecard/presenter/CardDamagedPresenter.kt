/*
 * Runs the damaged-card replacement screen: it loads the card's mailing address and result-screen
 * copy, reacts to address edits and the overseas fee dialog, then optionally saves a new address,
 * looks up token status and submits the replacement. The usual chain is onDamagedCardClick →
 * updateCardAddress → replaceCard → processReplaceCard → showResultView, each network step running
 * in presenterScope under one of three exception handlers. `card` must be set before any call.
 * `mailAddress` from getCardDetail drives the edit and confirm branches. `updatedAddressRequest`
 * from onAddressUpdated is consumed by updateCardAddress. tokenStatusResponse and the fetched copy
 * decide which result view appears.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.ValidationCode
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedContent
import com.fenletra.netbank.ui.cardsettings.replacecard.extension.toLostDamagedType
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import kotlinx.coroutines.launch

class CardDamagedPresenter(
    private val coroutineSupport: CoroutineSupport,
    private val cardReplaceModel: CardReplaceModel,
    private val cardSettingAnalytics: CardSettingAnalytics,
    private val webTrackerRepository: WebTrackerRepository,
    internal val contentProvider: ContentProvider
) : BaseMvpPresenter<CardDamagedView>(coroutineSupport) {

    /**
     * Used by getCardDetail, processReplaceCard and updateCardAddress, so any uncaught failure
     * there hides the progress dialog and shows the generic error alert.
     */
    private val generalExceptionHandler = GeneralExceptionHandler(this@CardDamagedPresenter)
    /**
     * Used only by replaceCard; a failed token lookup still leads to processReplaceCard.
     */
    private val tokenRequestorExceptionHandler = TokenRequestorExceptionHandler(this)
    /**
     * Used by getConfirmCopyFromAEM; on failure it writes lostDamagedResultContent from
     * contentProvider, so both of those can't be private.
     */
    private val aemApiExceptionHandler = AemApiExceptionHandler(this)

    /**
     * Assigned in replaceCard only when getTokenStatus returns; if it throws, the earlier value
     * (initially null) stays, and showResultView then falls back to DebitDamagedNoWallet or
     * TokenStatusResponse(false, null).
     */
    private var tokenStatusResponse: TokenStatusResponse? = null
    /**
     * getConfirmCopyFromAEM fills this only for non-debit cards; while null, showLegacyResultView
     * shows the legacy success view.
     */
    var replaceCardConfirmCopy: ReplaceCardConfirmCopy? = null
    /**
     * getConfirmCopyFromAEM fills this only for debit cards, either from the model or from the AEM
     * handler's local fallback; while null, debit results take the legacy path.
     */
    internal var lostDamagedResultContent: LostDamagedResultContent? = null

    /**
     * Stored after every successful getCardDetail response, null when the response had no address;
     * its overseas flag picks the edit and confirm branches.
     */
    var mailAddress: MailingAddress? = null
    /**
     * Non-null only after onAddressUpdated; while null, updateCardAddress skips the server update
     * and replaces straight away.
     */
    var updatedAddressRequest: AddressRequest? = null

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so callers must
     * set it before any other method.
     */
    lateinit var card: Card

    fun onViewVisible() {
        if (card.isCreditCard) {
            view.showAdditionalCardholderDisclaimer(card.hasAdditionalHolder())
        }
    }

    /**
     * Debit cards get the lost/damaged result screen and its content; every other card uses the
     * legacy confirm copy.
     */
    private fun isDebitConfirmationUpLiftEnabled(): Boolean {
        return card.isDebitCard
    }

    /**
     * Internal so TokenRequestorExceptionHandler can call it. The unsafe-action flag is checked
     * before the success flag, so a response carrying both shows the unsafe view. A null body, or
     * one with neither flag set, counts as a failure.
     */
    internal fun processReplaceCard() {
        presenterScope.launch(generalExceptionHandler) {
            view.showProgressDialog()

            val cardNumberHash = card.numberHash
            val data = cardReplaceModel.replaceDamagedCard(cardNumberHash)
            // Hidden before branching on the result; if replaceDamagedCard throws instead,
            // generalExceptionHandler hides the dialog.
            view.hideProgressDialog()
            if (data.isSuccessful) {
                val replaceDamagedCardResponse = data.data
                when {
                    replaceDamagedCardResponse?.isUnsafeActionDetected == true -> {
                        view.showUnsafeActionDetectedView()
                    }
                    replaceDamagedCardResponse?.replaceDamagedCardSuccess == true -> {
                        showResultView()
                    }
                    else -> {
                        view.showReplaceCardFailureView()
                    }
                }
            } else {
                view.showReplaceCardFailureView()
            }
        }
    }

    /**
     * The digital result view needs the confirm copy. A null token status is replaced by
     * TokenStatusResponse(false, null) rather than skipping that view.
     */
    private fun showLegacyResultView() = replaceCardConfirmCopy?.let {
        view.showDigitalCardResultView(tokenStatusResponse ?: TokenStatusResponse(false, null), it, card)
    } ?: view.showLegacyReplaceCardSuccessfulView()

    /**
     * For a debit card, a known token status is mapped through toLostDamagedType; with none, the
     * type defaults to DebitDamagedNoWallet. If the debit content is missing, showLegacyResultView
     * runs. For debit cards that usually ends in the legacy success view, because
     * getConfirmCopyFromAEM loads replaceCardConfirmCopy only for non-debit cards.
     */
    private fun showResultView() {
        if (isDebitConfirmationUpLiftEnabled()) {
            val lostDamagedType = tokenStatusResponse?.let {
                it.toLostDamagedType(
                    card,
                    CardSettingsChangeFlow.DAMAGE
                )
            } ?: LostDamagedType.DebitDamagedNoWallet

            lostDamagedResultContent?.let {
                view.showLostDamagedResultView(it.toLostDamagedContent(lostDamagedType), lostDamagedType)
            } ?: showLegacyResultView()
        } else {
            showLegacyResultView()
        }
    }

    fun getCardDetail() {
        // Shown before launching here, whereas processReplaceCard shows its dialog inside the
        // coroutine.
        view.showProgressDialog()
        presenterScope.launch(generalExceptionHandler) {
            val cardNumberHash = card.numberHash
            val data = cardReplaceModel.getDamagedCardDetails(cardNumberHash)
            view.hideProgressDialog()

            val retrieveDamagedCardResponse = data.data
            if (data.isSuccessful && retrieveDamagedCardResponse != null) {
                // Branch order sets priority: for example, a card in migration that also has no
                // address shows the migration view, not the empty-address view.
                when {
                    retrieveDamagedCardResponse.validationCode == ValidationCode.CARD_IN_MIGRATION -> {
                        view.showReplacementInMigrationView()
                    }
                    retrieveDamagedCardResponse.validationCode == ValidationCode.MAX_REPLACEMENTS_REACHED -> {
                        view.showReplacementsMaxedOutView()
                    }
                    retrieveDamagedCardResponse.mailingAddress == null -> {
                        view.showEmptyAddress()
                    }
                    card.isSecondaryCreditCardHolder() -> {
                        view.showAddressInfoTitle()
                        view.showConfirmAddressViewForSecondaryCardHolder(
                            retrieveDamagedCardResponse.mailingAddress
                        )
                    }
                    else -> {
                        view.showAddressInfoTitle()
                        view.showConfirmAddressViewForPrimaryCardHolder(
                            retrieveDamagedCardResponse.mailingAddress,
                            retrieveDamagedCardResponse.mailingAddress?.isOverseasAddress == true
                        )
                    }
                }
                // Runs after every branch above, including the migration and max-replacement
                // views.
                this@CardDamagedPresenter.mailAddress = retrieveDamagedCardResponse.mailingAddress
            } else {
                // An unsuccessful result and a successful one with a null body both end here.
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Runs without a progress dialog; the copy is only read when showResultView runs, so it
     * affects the result only if it arrives before the replacement succeeds.
     */
    fun getConfirmCopyFromAEM() {
        presenterScope.launch(aemApiExceptionHandler) {
            if (!isDebitConfirmationUpLiftEnabled()) {
                replaceCardConfirmCopy = cardReplaceModel.getConfirmCopy()
            } else {
                lostDamagedResultContent = cardReplaceModel.getLostDamagedResultContent()
            }
        }
    }

    /**
     * Overseas addresses can't be edited here: the overseas view is tracked and the not-available
     * message shown. Any other address, including a null one, opens the new-address input.
     */
    fun onUpdateAddressClicked() {
        if (mailAddress?.isOverseasAddress == true) {
            mailAddress?.let {
                if (it.isOverseasAddress) {
                    cardSettingAnalytics.trackAddressOverseasViewed(
                        card,
                        CardSettingsChangeFlow.DAMAGE
                    )
                    view.updateOverseasAddressNotAvailable()
                } else {
                    view.updateDomesticAddressNotAvailable()
                }
            }
        } else {
            cardSettingAnalytics.trackAddressEditClicked(card, CardSettingsChangeFlow.DAMAGE)
            view.showNewAddressInputView()
        }
    }

    /**
     * An overseas address must pass the fee dialog first, whose answer comes back through
     * overseasAddressFeeDialogClicked; any other address goes straight to updateCardAddress.
     */
    fun onDamagedCardClick() {
        cardSettingAnalytics.trackConfirmAddressClicked(card, CardSettingsChangeFlow.DAMAGE)
        if (mailAddress?.isOverseasAddress == true) {
            cardSettingAnalytics.trackAddressOverseasFeeDialogViewed(
                card,
                CardSettingsChangeFlow.LOSTORSTOLEN
            )
            view.showOverseasAddressFeeDialog()
        } else {
            updateCardAddress()
        }
    }

    /**
     * Only records and displays the new address; it reaches the server later, in
     * updateCardAddress.
     */
    fun onAddressUpdated(newAddress: AddressRequest) {
        cardSettingAnalytics.trackAddressChanged(card, CardSettingsChangeFlow.DAMAGE)
        updatedAddressRequest = newAddress
        view.updateAddressText(newAddress.toString())
    }

    /**
     * Token status is fetched before the replacement so showResultView can choose the wallet-aware
     * result. processReplaceCard starts its own coroutine under generalExceptionHandler, so
     * failures in the replacement itself never reach the token handler.
     */
    fun replaceCard() {
        presenterScope.launch(tokenRequestorExceptionHandler) {
            view.showProgressDialog()
            val cardNumberHash = card.numberHash
            tokenStatusResponse = cardReplaceModel.getTokenStatus(CardSettingsChangeFlow.DAMAGE, cardNumberHash)
            view.hideProgressDialog()
            processReplaceCard()
        }
    }

    /**
     * Cancel only records analytics. Confirm calls replaceCard directly rather than
     * updateCardAddress.
     */
    fun overseasAddressFeeDialogClicked(confirmButtonClicked: Boolean) {
        if (confirmButtonClicked) {
            replaceCard()
            cardSettingAnalytics.trackOverseasFeeDialogOkClicked(
                card,
                CardSettingsChangeFlow.DAMAGE
            )
        } else {
            cardSettingAnalytics.trackOverseasFeeDialogCancelClicked(
                card,
                CardSettingsChangeFlow.DAMAGE
            )
        }
    }

    /**
     * With no edited address, replacement starts immediately. Otherwise the address is saved
     * first. A true result continues to replaceCard; a false one shows the domestic-not-available
     * message and stops the flow.
     */
    fun updateCardAddress() {
        val addressRequest = updatedAddressRequest
        if (addressRequest == null) {
            return replaceCard()
        }

        view.showProgressDialog()
        presenterScope.launch(generalExceptionHandler) {
            val numberHash: String = card.numberHash
            val seqNum: String = card.sequenceNumber.toString()
            val productCode: String = card.productCode
            // A missing tracker id is sent as an empty string rather than null.
            val webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty()
            val updateAddressResponse =
                cardReplaceModel.updateAddress(
                    numberHash, seqNum,
                    productCode, addressRequest,
                    webTrackerId
                )
            view.hideProgressDialog()

            if (updateAddressResponse) {
                cardSettingAnalytics.trackAddressChangedSuccess(card, CardSettingsChangeFlow.DAMAGE)
                replaceCard()
            } else {
                cardSettingAnalytics.trackAddressChangedFail(card, CardSettingsChangeFlow.DAMAGE)
                view.updateDomesticAddressNotAvailable()
            }
        }
    }
}

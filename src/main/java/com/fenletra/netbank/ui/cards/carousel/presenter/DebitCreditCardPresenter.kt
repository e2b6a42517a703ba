/*
 * Drives a card carousel view for a single Card, which callers must assign to `card` before
 * calling any other method. The init and getter methods push the card image, account name, funds
 * and customer name to the view. Show and hide requests fetch expiry and CVC on the IO dispatcher,
 * then post the details or an error dialog. Analytics events run in their own coroutines. Three
 * exception handlers set what a thrown failure means: a card visual error state, a details error,
 * or only a log entry.
 */
package com.fenletra.netbank.ui.cards.carousel.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics
import com.fenletra.netbank.ui.cards.carousel.analytics.getSalesProductId
import com.fenletra.netbank.ui.cards.carousel.view.DebitCreditCardView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Card name of the Travel Money Card.
 */
const val TRAVEL_MONEY_CARD_NAME = "Travel Money Card"

/**
 * Response code for declined card details
 */
const val DECLINE_VIEW_CARD_DETAILS_CODE = "CrdDetailsReqDecline"

class DebitCreditCardPresenter(
    coroutineSupport: CoroutineSupport,
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardVisualUseCase: CardVisualUseCase,
    private val cardModel: CardModel,
    private val walletSwitch: WalletSwitch,
    private val analytics: CardsAnalytics,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    private val getCardCredentialsUseCase: GetCardCredentialsUseCase
) : BaseMvpPresenter<DebitCreditCardView>(coroutineSupport) {

    /**
     * Must be set before any method or the eligibility getter runs, since lateinit access before
     * assignment throws.
     */
    lateinit var card: Card

    /**
     * Recomputed on each read. Debit and travel money cards always qualify. Credit cards qualify
     * only when not buy now pay later and the wallet switch flag is on, so a buy now pay later
     * credit card is false whatever the flag.
     */
    private val digitalCvcEligibility: Boolean
        get() = card.isDebitCard ||
                (card.isCreditCard && card.isBuyNowPayLater.not() && walletSwitch.isCreditCardDigitalIssuanceEnabled()) ||
                card.isTravelMoney

    fun onScreenVisible() {
        view.hideCardDetails()
    }

    /**
     * Chooses between a fetched visual and a static placeholder. Branches are checked in order, so
     * an active buy now pay later card takes the first branch and gets the fetched visual, not the
     * digital placeholder.
     */
    fun initCardVisual(isCardCredentialsEnabled: Boolean) {
        val isActivatedDebitCard = card.isDebitCard && isCardCredentialsEnabled
        // A blocked travel money card counts as activated here and still gets the fetched visual.
        val isActivatedTraveMoney = card.isTravelMoney && card.isBlocked
        when {
            card.isActive || isActivatedDebitCard || isActivatedTraveMoney -> {
                // Any exception from the fetch goes to cardVisualExceptionHandler, which shows the
                // visual error state instead of crashing the scope.
                presenterScope.launch(cardVisualExceptionHandler) {
                    showCardImage(legacyCardVisualUseCase.getCardVisualForCardNumber(card))
                }
            }
            card.isBuyNowPayLater -> {
                view.showInactiveDigitalCardImage(card.name)
            }
            else -> {
                view.showInactiveCardImage(card.name)
            }
        }
    }

    private fun showCardImage(cardVisualDataItem: CardVisualDataItem?) {
        // Travel money cards replace the image name. A null item stays null through the safe call,
        // so it still counts as unavailable below.
        val cardVisual = if (card.isTravelMoney) {
            cardVisualDataItem?.copy(imageName = "logoPlatinumVisaSilver")
        } else {
            cardVisualDataItem
        }
        val cardName = if (card.isTravelMoney) {
            "Travel Money Card"
        } else {
            card.name
        }
        val formattedCardNumber = card.number
        // Masked accounts pass a null number, so the view never gets the masked value.
        val cardNumber = if (card.linkedAccount.isNumberMasked) null else formattedCardNumber

        view.showCardImage(cardVisual, cardName, cardNumber)

        // The unavailable event is tracked only after the view update, and only when no visual
        // exists after substitution.
        if (cardVisual == null) {
            analytics.trackGetCardVisualUnavailable()
        }
    }

    /**
     * Nothing is shown when there are no funds. A travel money card with more than one fund shows
     * the fund count, not an amount. Any other card uses only the first fund, and skips the call
     * when its amount is null. For example, a travel money card with 3 funds shows name and 3,
     * while a debit card with 2 funds shows the first fund formatted.
     */
    fun getAccountNameAndFund() {
        val availableFunds = card.linkedAccount.availableFunds
        if (availableFunds.isNotEmpty()) {
            if (card.isTravelMoney && availableFunds.size > 1) {
                view.showTMCAccountNameAndFund(
                    card.linkedAccount.accountName,
                    availableFunds.size
                )
            } else {
                card.linkedAccount.availableFunds[0].amount?.let { amount ->
                    view.showAccountNameAndFund(
                        card.linkedAccount.accountName,
                        Format.formatCurrency(amount.toDouble())
                    )
                }
            }
        }
    }

    fun getCustomerName() {
        when {
            // Youth cards use the owner name already on the card, with an empty string when it is
            // null, and make no request.
            card.isYouthCard -> view.showCustomerName(card.cardOwnerName.orEmpty())
            else -> presenterScope.launch(silentExceptionHandler) {
                val result = withContext(dispatcherProvider.io) {
                    cardModel.getCardCustomerName()
                }
                // Any non-success result leaves the name untouched and shows no error.
                if (result is CardCustomerNameResult.Success) {
                    view.showCustomerName(result.customerName)
                }
            }
        }
    }

    /**
     * The copy icon and progress appear before the request. showDetailsError hides the details and
     * the icon again on failure.
     */
    fun onShowClicked() {
        view.showCopyCardNumberIcon()
        view.showCardDetailsProgress()

        // Snapshot so the request and showCardDetails use the same eligibility value.
        val digitalCvcEligibility = digitalCvcEligibility
        presenterScope.launch(fetchCredentialExceptionHandler) {
            val result = withContext(dispatcherProvider.io) {
                getCardCredentialsUseCase.invoke(
                    cardNumber = card.unformattedNumber,
                    digitalCvc = digitalCvcEligibility,
                    isYouthCard = card.isYouthCard,
                    interactionId = meltaTecSessionManager.sessionId,
                    cardDeviceId = card.cardDeviceId,
                    isTravelMoney = card.isTravelMoney
                )
            }
            if (result is CardDetailsResult.Success) {
                view.showCardDetails(
                    result.cardDetails.expiry,
                    result.cardDetails.cvc,
                    digitalCvcEligibility
                )
            } else {
                // Every non-success result is treated as a Failure, shown through showDetailsError
                // and then tracked as a credential error.
                showDetailsError(result as CardDetailsResult.Failure)
                analytics.trackGetCardCredentialError()
            }
        }

        // Launched separately so a failing product id lookup or analytics call cannot cancel or
        // delay the credential request.
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackShowDetailsClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository),
                hasCardBeenActivated = card.isActive
            )
        }
    }

    fun onHideClicked() {
        view.hideCardDetails()
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackHideDetailsClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository),
                hasCardBeenActivated = card.isActive
            )
        }
    }

    fun onCopyCardNumberClicked() {
        view.copyToClipboard(card.unformattedNumber)
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackCopyCardNumberClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository),
                hasCardBeenActivated = card.isActive,
            )
        }
    }

    fun onCvcTooltipDisplayed() {
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackCvcTooltipClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository),
                hasCardBeenActivated = card.isActive
            )
        }
    }

    fun onCvcTooltipDismissed() {
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackCvcTooltipOkClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository),
                hasCardBeenActivated = card.isActive
            )
        }
    }

    fun onDeclineViewCardDetailsOkClicked() {
        presenterScope.launch(silentExceptionHandler) {
            analytics.trackDeclineViewDetailsOkClicked(
                productId = card.getSalesProductId(accountsModel, accountRepository)
            )
        }
    }

    /**
     * The error is null when called from the exception handler, so thrown exceptions always give
     * the generic error. Only the decline message code shows the decline dialog and its event.
     * Both paths then hide the details and the copy icon.
     */
    private fun showDetailsError(error: CardDetailsResult.Failure? = null) {
        if (error?.message?.toString() == "CrdDetailsReqDecline") {
            presenterScope.launch(silentExceptionHandler) {
                analytics.trackDeclineViewCardDetails(
                    productId = card.getSalesProductId(accountsModel, accountRepository)
                )
            }
            view.showDeclineViewCardDetailsDialog()
        } else {
            view.showGenericErrorLegacy()
        }
        view.hideCardDetails()
        view.hideCopyCardNumberIcon()
    }

    /**
     * Property initializers run during construction, so all three handlers exist before any method
     * can launch a coroutine.
     */
    private val cardVisualExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            view.showCardVisualErrorState()
            analytics.trackGetCardVisualError()
        }

    private val silentExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    /**
     * A thrown exception during the credential fetch ends in the generic error, the same as a
     * failure with an unrecognised message.
     */
    private val fetchCredentialExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            showDetailsError()
        }
}

/*
 * Sets up the card activation offer screen by finding the card by the hash in saved state, reading
 * the linked account's sales product code, and fetching two content documents in parallel. The
 * card's state and the lifecycle then choose an offer contract, a variation contract, an
 * active-card notice or a failure screen. displayContent stores the contract result, the credit
 * card content and the additional-holder flag, and the intention handlers read them later. GoBack
 * and GoToCards read contractResult, which is assigned only when the init coroutine reaches
 * displayContent.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentType
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferIntention
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.mapper.OfferScreenContentMapper
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.getLifecycleType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * ViewModel for the Cardless Offer Screen.
 *
 * @property model [CardModel] for rest interface usages
 * @property analytics [OfferScreenAnalyticsHelper] for analytics purposes
 * @property hashedCardNumber Existing card identifier which use for card activation
 * @property lifecycle [LifecycleType] indicating what flow this screen is being resumed from.
 * @property mapper [OfferScreenContentMapper] for mapping aem content to screen content we can show
 */
class CardlessOfferScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: CardModel,
    private val mapper: OfferScreenContentMapper,
    cardActivationAnalytics: CardActivationAnalytics,
    private val accountsModel: AccountsModel
) : BaseViewModel<CardlessOfferViewState, CardlessOfferEvent, CardlessOfferIntention>(CardlessOfferViewState.Empty) {

    /**
     * When the key is absent this becomes an empty string, which init treats as having no card, so
     * the screen ends on the Failure branch.
     */
    private val hashedCardNumber = savedStateHandle.get<String>("cardNumberHash") ?: ""
    /**
     * The saved value may be null when the key is absent, and init compares the result with
     * INVALID to choose the failure branch.
     */
    private val lifecycle = LifecycleType.fromType(savedStateHandle.get("lifecycle"))

    /**
     * Only logs the exception and sets no view state, so a failure in init before displayContent
     * leaves the screen in the state passed to BaseViewModel, CardlessOfferViewState.Empty.
     */
    private val aemExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.w(exception)
        }
    }

    /**
     * Stays null when the hash is blank or the lookup finds no card.
     */
    private var card: Card? = null
    /**
     * Holds the credit card activation content, which the tooltip reads even in the account
     * migration flow.
     */
    private var contentResult: CreditCardActivationResultContent? = null
    /**
     * Holds the accept result so that DialogOkClicked can still navigate after the
     * additional-cardholder dialog has stopped acceptContract from doing so.
     */
    private var acceptContractResultDeferred: CardlessActivationResult? = null
    /**
     * Set by displayContent and read both when choosing the dialog and in NavigateToResult.
     */
    private var hasAdditionalCardHolder = false
    private lateinit var contractResult: CardlessContractResult
    /**
     * Stays empty when no card, linked account or sales product code is found.
     */
    private var productId = ""

    /**
     * Starts with an empty productId and is replaced in init once the product code is known, so
     * analytics fired before that point carry an empty product id.
     */
    private var analytics = OfferScreenAnalyticsHelper(cardActivationAnalytics, productId)

    init {
        viewModelScope.launch(aemExceptionHandler) {
            // A blank hash means no card can be looked up
            val cardNumberHash = hashedCardNumber.ifBlank { null }
            // getCardByHash is called only for a non-blank hash.
            card = cardNumberHash?.let { model.getCardByHash(it) }

            // A null at any step in this chain skips the account lookup, and productId falls back
            // to an empty string.
            val linkedAccountNumber = card?.linkedAccount?.accountNumber
            val account = linkedAccountNumber?.let { accountNumber ->
                accountsModel.getAccountByNumber(accountNumber)
            }

            productId = account?.salesProductCode ?: ""
            analytics = OfferScreenAnalyticsHelper(cardActivationAnalytics, productId)

            // Both content requests start here, and every branch below awaits both, so each
            // outcome has the content it needs for its layout.
            val contentDeferred = async {
                model.getCreditCardActivationResultContent()
            }

            val contentProductSwitchDeferred = async {
                model.getProductSwitchActivationResultContent()
            }

            // This local copy of the mutable field lets the compiler smart-cast it to non-null in
            // the branches below.
            val card = card
            if (card == null) {
                Timber.d("Unable to get card with hash - $hashedCardNumber")
                displayContent(CardlessContractResult.Failure, contentDeferred.await(), contentProductSwitchDeferred.await(), false, lifecycle)
            } else if (!card.isInactive) {
                Timber.d("Card already active - $hashedCardNumber")
                displayContent(CardlessContractResult.ActiveCard, contentDeferred.await(), contentProductSwitchDeferred.await(), false, lifecycle)
            } else if (lifecycle != LifecycleType.INVALID) {
                // ACCOUNT_MIGRATION creates a variation contract and every other valid lifecycle
                // creates an offer contract. Both run alongside the additional-cardholder lookup
                // and the content fetches.
                val contractDeferred = if (lifecycle == LifecycleType.ACCOUNT_MIGRATION) {
                    async { model.createVariationContract(card.numberHash) }
                } else {
                    async { model.createOfferContract(card.numberHash) }
                }
                val additionalCardholderDeferred = async {
                    model.getAdditionalCardHolder(card.numberHash)
                }

                // A null response data or flag counts as no additional cardholder.
                displayContent(
                    contractDeferred.await(),
                    contentDeferred.await(),
                    contentProductSwitchDeferred.await(),
                    additionalCardholderDeferred.await().data?.hasAdditionalHolder == true,
                    lifecycle
                )
            } else {
                // Reached only when the card is inactive but the lifecycle is INVALID.
                Timber.w("Lifecycle conversion failed")
                displayContent(CardlessContractResult.Failure, contentDeferred.await(), contentProductSwitchDeferred.await(), false, lifecycle)
            }
        }
    }

    override fun onIntention(intention: CardlessOfferIntention) {
        when (intention) {
            CardlessOfferIntention.GoBack -> {
                analytics.closePage(lifecycle, contractResult)
                fireEvent(CardlessOfferEvent.ClosePage)
            }
            CardlessOfferIntention.TooltipClicked -> {
                analytics.achTooltip(lifecycle)
                fireTooltipClickedEvent()
            }
            CardlessOfferIntention.ActivateCard -> {
                analytics.activateCard(lifecycle)
                acceptContract()
            }
            CardlessOfferIntention.DialogOkClicked -> {
                analytics.achAlertOkClicked()
                // Does nothing when no accept result has been stored yet.
                acceptContractResultDeferred?.run { fireResultEvent(this) }
            }
            CardlessOfferIntention.GoToCards -> {
                analytics.backToCards(lifecycle, contractResult)
                fireEvent(CardlessOfferEvent.ClosePage)
            }
            is CardlessOfferIntention.DisplayLink -> displayLink(
                intention.url, intention.authority, intention.fileName,
                intention.type, intention.key
            )
        }
    }

    /**
     * Shows the spinner, then accepts the contract with the letter of offer id from the stored
     * contract result. Failure and ActiveCard results pass a null id.
     */
    private fun acceptContract() {
        viewModelScope.launch {
            fireEvent(CardlessOfferEvent.ShowSpinner(true))
            val letterOfOfferId = when (val result = contractResult) {
                is CardlessContractResult.Success -> result.letterOfOfferId
                is CardlessContractResult.Variation -> result.letterOfOfferId
                else -> null
            }

            // Account migration accepts a variation contract, and all other lifecycles accept a
            // cardless contract, both keyed by the hash from saved state.
            acceptContractResultDeferred = if (lifecycle != LifecycleType.ACCOUNT_MIGRATION) {
                model.acceptCardlessContract(hashedCardNumber, letterOfOfferId)
            } else {
                model.acceptVariationContract(hashedCardNumber, letterOfOfferId)
            }

            // The dialog appears only for a successful migration with an additional cardholder,
            // for example Success + ACCOUNT_MIGRATION + holder. Any other mix, such as a migration
            // Failure, navigates at once. On the dialog path the spinner stays visible until
            // DialogOkClicked calls fireResultEvent.
            if (acceptContractResultDeferred !is CardlessActivationResult.Success || lifecycle != LifecycleType.ACCOUNT_MIGRATION || !hasAdditionalCardHolder) {
                // checkNotNull throws IllegalStateException if the accept call produced null.
                fireResultEvent(checkNotNull(acceptContractResultDeferred))
            } else {
                showDialogue()
            }
        }
    }

    /**
     * Stores its arguments for the intention handlers, then chooses the view state by result type.
     * Success uses the credit card content, Variation uses the product switch content, and Failure
     * uses the credit card content's error section.
     */
    private fun displayContent(
        contractResult: CardlessContractResult,
        contentResult: CreditCardActivationResultContent?,
        contentProductSwitchResult: CreditCardActivationResultContent?,
        hasAdditionalCardHolder: Boolean,
        lifecycle: LifecycleType
    ) {
        this.contractResult = contractResult
        this.contentResult = contentResult
        this.hasAdditionalCardHolder = hasAdditionalCardHolder
        when (contractResult) {
            is CardlessContractResult.Success -> updateSuccessViewState(contractResult, hasAdditionalCardHolder, contentResult, lifecycle)
            is CardlessContractResult.Variation -> updateVariationViewState(contractResult, hasAdditionalCardHolder, contentProductSwitchResult, lifecycle)
            CardlessContractResult.Failure -> updateFailureViewState(contentResult)
            CardlessContractResult.ActiveCard -> updateViewState {
                // An already active card is shown on the error layout but marked as information.
                CardlessOfferViewState.LoadErrorContent(
                    content = mapper.getActivatedErrorContent(lifecycle),
                    isInformation = true
                )
            }
        }
    }

    /**
     * Decodes the contract PDF through the model and then asks the UI to open it.
     */
    private fun displayLetterOfOffer(link: String, authority: String, fileName: String) {
        viewModelScope.launch {
            val openPdfEvent = model.getDecodedContractPdf(link, authority, fileName).let {
                CardlessOfferEvent.OpenPdf(it)
            }

            fireEvent(openPdfEvent)
        }
    }

    private fun displayLink(
        link: String,
        authority: String,
        fileName: String,
        fileType: CardlessDocumentType,
        fileKey: CardlessDocumentKey
    ) {
        // The document-open analytics fire before the dispatch, for links and PDFs alike.
        analytics.documentOpened(lifecycle, fileKey)
        when (fileType) {
            CardlessDocumentType.LINK -> displayStaticLink(link)
            CardlessDocumentType.PDF -> displayLetterOfOffer(link, authority, fileName)
        }
    }

    private fun displayStaticLink(link: String) {
        fireEvent(CardlessOfferEvent.OpenLink(link))
    }

    /**
     * Hides the spinner and navigates using the field values of hasAdditionalCardHolder and
     * productId as they are at call time.
     */
    private fun fireResultEvent(acceptContractResultDeferred: CardlessActivationResult) {
        fireEvent(CardlessOfferEvent.ShowSpinner(false))
        fireEvent(
            CardlessOfferEvent.NavigateToResult(
                hashedCardNumber, hasAdditionalCardHolder, productId,
                acceptContractResultDeferred, getLifecycleType(lifecycle)
            )
        )
    }

    private fun fireTooltipClickedEvent() {
        // Both branches read the offer screen section of the credit card content and differ only
        // in the mapper method they call.
        val tooltipText = if (lifecycle == LifecycleType.ACCOUNT_MIGRATION) {
            mapper.getVariationSuccessScreenAchModalContent(contentResult?.contentDocument?.offerScreen)
        } else {
            mapper.getOfferSuccessScreenAchModalContent(contentResult?.contentDocument?.offerScreen)
        }
        fireEvent(CardlessOfferEvent.TooltipClicked(tooltipText))
    }

    /**
     * Only a LoadSuccessContent state gets showDialog set, and any other state is returned
     * unchanged, while achAlert analytics fire in both cases.
     */
    private fun showDialogue() {
        updateViewState { state ->
            analytics.achAlert()
            (state as? CardlessOfferViewState.LoadSuccessContent)?.copy(showDialog = true) ?: state
        }
    }

    /**
     * Error content comes from the errorScreenCardless section, mapped for variation in account
     * migration and for offer in every other lifecycle.
     */
    private fun updateFailureViewState(contentResult: CreditCardActivationResultContent?) {
        updateViewState {
            analytics.errorScreenOnLoad(lifecycle)
            if (lifecycle == LifecycleType.ACCOUNT_MIGRATION) {
                CardlessOfferViewState.LoadErrorContent(
                    mapper.getVariationErrorContent(contentResult?.contentDocument?.errorScreenCardless)
                )
            } else {
                CardlessOfferViewState.LoadErrorContent(
                    mapper.getOfferErrorContent(contentResult?.contentDocument?.errorScreenCardless)
                )
            }
        }
    }

    /**
     * Builds the offer layout with isProductSwitch false.
     */
    private fun updateSuccessViewState(
        contractResult: CardlessContractResult.Success,
        hasAdditionalCardHolder: Boolean,
        contentResult: CreditCardActivationResultContent?,
        lifecycle: LifecycleType
    ) {
        updateViewState {
            analytics.successScreenOnLoad(lifecycle, hasAdditionalCardHolder)
            CardlessOfferViewState.LoadSuccessContent(
                content = mapper.getOfferSuccessContent(contentResult?.contentDocument?.offerScreen),
                productName = contractResult.productName,
                hasAdditionalCard = hasAdditionalCardHolder,
                links = contractResult.contractLinks,
                lifecycle = getLifecycleType(lifecycle),
                isProductSwitch = false
            )
        }
    }

    /**
     * Builds the same success layout from the product switch content with isProductSwitch true, so
     * the UI can tell a variation from an offer.
     */
    private fun updateVariationViewState(
        contractResult: CardlessContractResult.Variation,
        hasAdditionalCardHolder: Boolean,
        contentResult: CreditCardActivationResultContent?,
        lifecycle: LifecycleType
    ) {
        updateViewState {
            analytics.successScreenOnLoad(lifecycle, hasAdditionalCardHolder)
            CardlessOfferViewState.LoadSuccessContent(
                content = mapper.getVariationSuccessContent(contentResult?.contentDocument?.offerScreen),
                productName = contractResult.productName,
                hasAdditionalCard = hasAdditionalCardHolder,
                links = contractResult.contractLinks,
                lifecycle = getLifecycleType(lifecycle),
                isProductSwitch = true
            )
        }
    }
}

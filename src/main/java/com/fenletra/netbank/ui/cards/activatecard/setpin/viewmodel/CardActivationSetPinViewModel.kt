/*
 * Runs the set-PIN step of card activation. On creation it fetches a PIN-encryption public key,
 * then shows content styled for the card type. A valid ActivateCard intention sends the card hash,
 * device id, PIN, CVC and key to the activation use case. On success it either checks
 * token-provisioning eligibility or goes straight to the result screen, and it refreshes
 * transaction notification rules in the background. Card, CVC and product id come from
 * SavedStateHandle, and each coroutine's failures pass through its own exception handler.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.business.transactionnotification.TransactionNotificationManager
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCase
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinEvent
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinIntention
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinViewState
import com.fenletra.netbank.ui.cards.activatecard.setpin.rules.SetPinRules
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitSingle
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class CardActivationSetPinViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val model: CardModel,
    private val authenticationManager: AuthenticationManager,
    private val transactionNotificationManager: TransactionNotificationManager,
    private val tokenisationManager: TokenisationManager,
    private val rules: SetPinRules,
    savedStateHandle: SavedStateHandle,
    private val cardActivationAnalytics: CardActivationAnalytics,
    private val activateCardUseCase: ActivateCardUseCase
) : BaseViewModel<SetPinViewState, SetPinEvent, SetPinIntention>(SetPinViewState.Empty) {

    private var activateAdditionalCards = false

    /**
     * Set only in onActivationSuccess before any provisioning coroutine starts, so
     * provisioningEligibilityExceptionHandler reads it only after it has a value.
     */
    private lateinit var activationCards: List<ActivationCard>

    /**
     * Null until the init coroutine finishes; activateCard fires an Error while it is still null.
     */
    private var publicKey: String? = null
    /**
     * Stays null unless isEligibleForProvisioning passes, in which case rules.canProvisionCard
     * receives null.
     */
    private var tokenisableCardResponse: TokenisableCardResponse? = null

    /**
     * Read once at construction; an absent productId becomes an empty string through orEmpty so
     * analytics and events always get a non-null id.
     */
    private val card = savedStateHandle.get<Card>("card")
    private val cvc = savedStateHandle.get<String>("cvc")
    private val salesProductId = savedStateHandle.get<String>("productId").orEmpty()

    /**
     * Used by the init and activation coroutines: any uncaught throwable hides progress and
     * reports a generic Error.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        fireEvent(SetPinEvent.ShowProgress(false))
        fireEvent(SetPinEvent.Error(card = card, productId = salesProductId))
    }

    /**
     * Notification rule failures are only logged and fire no event.
     */
    private val notificationRuleExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    /**
     * Activation has already succeeded when this runs, so a provisioning failure still navigates
     * to the result, just without token data; Error is fired only if card is null.
     */
    private val provisioningEligibilityExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        fireEvent(SetPinEvent.ShowProgress(false))
        card?.let {
            fireEvent(
                SetPinEvent.NavigateToResult(
                    card = it,
                    activationCards = activationCards,
                    productId = salesProductId
                )
            )
        } ?: run {
            fireEvent(SetPinEvent.Error(card = card, productId = salesProductId))
        }
    }

    init {
        // If getPublicKey throws, the generic handler fires Error and the view state stays Empty.
        viewModelScope.launch(genericExceptionHandler) {
            fireEvent(SetPinEvent.ShowProgress(true))
            publicKey = getPublicKey()
            fireEvent(SetPinEvent.ShowProgress(false))
            // get the card type so the view can update itself to the correct card type
            val isCreditCard = (card != null) && card.isCreditCard
            // A missing card gives isCreditCard false, so the non-credit content is shown.
            updateViewState { SetPinViewState.ShowContent(isShowCreditCardContent = isCreditCard) }
        }
        // Tracked synchronously at construction, whatever the key fetch outcome.
        cardActivationAnalytics.trackSetCardPin(salesProductId)
    }

    override fun onIntention(intention: SetPinIntention) {
        when (intention) {
            is SetPinIntention.ActivateCard -> {
                processCardActivation(
                    intention.pin,
                    intention.isPinValid,
                    intention.activateSecondaryCard
                )
            }
            // Only records analytics; no event is fired.
            SetPinIntention.BackPressed -> {
                cardActivationAnalytics.trackSetPinBackClicked(salesProductId)
            }
        }
    }

    private fun activateCard(pin: String) {
        // Local copy so the null check smart-casts; a mutable property cannot be smart-cast.
        val publicKey = publicKey
        if (card == null || cvc == null || publicKey == null) {
            Timber.tag("CardActivation")
                .w("Card activation public key, card or cvc unavailable")
            fireEvent(SetPinEvent.Error(card = card, productId = salesProductId))
        } else viewModelScope.launch(genericExceptionHandler) {
            // The additional-holder flag comes from the card itself via hasAdditionalHolder.
            val activateSecondaryCard = card.hasAdditionalHolder()
            fireEvent(SetPinEvent.ShowProgress(true))

            val activationResult = activateCardUseCase.activateCardWithCvc(
                cardNumberHash = card.numberHash,
                cardDeviceId = card.cardDeviceId,
                cardPin = pin,
                cvc = cvc,
                activateAdditionalCards = activateSecondaryCard,
                publicKey = publicKey
            )
            // Cleared on every result, success or failure, once the use case returns.
            model.clearCardCache()

            fireEvent(SetPinEvent.ShowProgress(false))

            // CvcFailure sets isCvcError so the view can treat a wrong CVC differently; every
            // other non-success result gets a plain Error.
            when (activationResult) {
                is CardActivationResult.Success -> {
                    onActivationSuccess(activationResult.cards, card = card)
                }
                is CardActivationResult.Failure.CvcFailure -> {
                    fireEvent(
                        SetPinEvent.Error(
                            card = card,
                            productId = salesProductId,
                            isCvcError = true
                        )
                    )
                }
                else -> {
                    fireEvent(SetPinEvent.Error(card = card, productId = salesProductId))
                }
            }

            // Logged after the event, naming the failure subclass and its message.
            if (activationResult is CardActivationResult.Failure) {
                Timber.tag("CardActivation")
                    .w("Card Activation failure ${activationResult::class.java.simpleName} ${activationResult.message}")
            }
        }
    }

    /**
     * Runs on the io dispatcher and awaits the Rx result; null data or a null key yields null,
     * which later blocks activation.
     */
    private suspend fun getPublicKey(): String? = withContext(dispatcherProvider.io) {
        val publicKey = authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE)
        (publicKey.await().data as PublicKeyResponse?)?.publicKey
    }

    /**
     * The notification rule refresh at the end runs whichever provisioning path is taken, in its
     * own coroutine alongside it.
     */
    private fun onActivationSuccess(activationCards: List<ActivationCard>, card: Card) {
        this.activationCards = activationCards
        if (rules.isAllowedForProvisioning(card)) {
            processProvisioningEligibilityCheck(card)
        } else {
            fireEvent(
                SetPinEvent.NavigateToResult(
                    card = card,
                    activationCards = activationCards,
                    productId = salesProductId
                )
            )
        }
        showNotificationRules(card)
    }

    /**
     * An invalid PIN is only tracked as an error: no request is made and no event is fired.
     */
    private fun processCardActivation(pin: String, isPinValid: Boolean, activateAdditionalCards: Boolean) {
        this.activateAdditionalCards = activateAdditionalCards
        cardActivationAnalytics.trackSetPinClicked(salesProductId)
        if (isPinValid) {
            activateCard(pin = pin)
        } else {
            cardActivationAnalytics.trackSetCardPinError(salesProductId)
        }
    }

    private fun processProvisioningEligibilityCheck(card: Card) {
        // Any exception here, from the remapping status call or canProvisionCard, goes to
        // provisioningEligibilityExceptionHandler, which still navigates to the result.
        viewModelScope.launch(provisioningEligibilityExceptionHandler) {
            fireEvent(SetPinEvent.ShowProgress(true))

            val response = model.getTokenRemappingStatus(
                cardNumberHash = card.numberHash,
                flowType = FlowType.ACTIVATION
            )

            // canProvisionCard is called only when the rules accept the card together with its
            // remapping status.
            if (rules.isEligibleForProvisioning(card, response)) {
                tokenisableCardResponse = withContext(dispatcherProvider.io) {
                    tokenisationManager.canProvisionCard(
                        card.numberHash,
                        FlowType.ACTIVATION
                    ).awaitSingle()
                }
            }

            fireEvent(SetPinEvent.ShowProgress(false))
            // Both branches pass the remapping status; only the first adds the tokenisable
            // response.
            if (rules.canProvisionCard(tokenisableCardResponse)) {
                fireEvent(
                    SetPinEvent.NavigateToResult(
                        card = card,
                        activationCards = activationCards,
                        tokenisableCardResponse = tokenisableCardResponse,
                        tokenRemappingStatus = response,
                        productId = salesProductId
                    )
                )
            } else {
                fireEvent(
                    SetPinEvent.NavigateToResult(
                        card = card,
                        activationCards = activationCards,
                        tokenRemappingStatus = response,
                        productId = salesProductId
                    )
                )
            }
        }
    }

    private fun showNotificationRules(card: Card) {
        // When this flag is false, no data is cleared and no rules are updated.
        if (rules.canUpdateNotificationSettings) {
            viewModelScope.launch(notificationRuleExceptionHandler) {
                withContext(dispatcherProvider.io) {
                    // Runs on io before the update, in that order, within the same coroutine.
                    model.clearData()
                    updateTransactionNotificationRules(card = card)
                }
            }
        }
    }

    private suspend fun updateTransactionNotificationRules(card: Card) {
        val accountRulesResponse = transactionNotificationManager.retrieveNotificationRules().awaitSingle()
        val accountRulesDto = accountRulesResponse.data

        // An unsuccessful response or null data only logs a warning; nothing is updated.
        if (accountRulesResponse.isSuccessful.not() || accountRulesDto == null) {
            Timber.w("Account notification rules could not be retrieved.")
        } else {
            // A rule is updated only when its account hash matches the card's linked account hash
            // and it has at least one rule; updates run one after another, and a throw stops the
            // loop and goes to notificationRuleExceptionHandler.
            accountRulesDto.forEach { accountRule ->
                if (
                    accountRule.accountSpecifier.accountHash.equals(
                        card.linkedAccount.accountNumberHash
                    ) &&
                    accountRule.rules.isEmpty().not()
                ) {
                    transactionNotificationManager
                        .updateTransactionNotificationRule(accountRule)
                        .await()
                }
            }
        }
    }
}

/**
 * Same text as the tag literal passed to Timber.tag in activateCard.
 */
const val TAG_CARD_ACTIVATION = "CardActivation"

/*
 * Connects the wallet library to the app's stored card data. Cards reported by the library are
 * matched by card id to stored tokenized cards, which are keyed by sir. Hidden ids and pending
 * provisioning cards from WalletDataStorage are then applied on top. Storage and library work runs
 * on the IO dispatcher, while library callbacks are handed to the application scope so they return
 * at once. startWallet registers this object as the library's delegate and, on success, restarts a
 * single collector that mirrors payment authorization state into the library. Whether payment is
 * authorized depends on the chosen cardholder verification method and the device lock.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import com.fenletra.digitalwallet.tapandpay.business.extension.getDisplayName
import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCardEvent
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentScheme
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentTransactionEvent
import com.fenletra.digitalwallet.tapandpay.business.model.WalletError
import com.fenletra.digitalwallet.tapandpay.data.repository.extension.state
import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenType
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCardState
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import com.fenletra.digitalwallet.tapandpay.ui.extension.isPrimaryTokenType
import com.fenletra.digitalwallet.tapandpay.ui.extension.isStarted
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver
import com.fenletra.digitalwallet.tapandpay.ui.wallet.Wallet
import com.fenletra.digitalwallet.tapandpay.ui.wallet.WalletDelegate
import com.fenletra.netbank.business.firebasepush.FirebaseTokenManager
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.extensions.vibrate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

private const val HCE_CARD_IDENTIFIER = "-XXXXXX-"

private const val VIBRATE_DURATION = 1000L

class CbaWalletManager @Inject constructor(
    private val context: Context,
    val wallet: Wallet,
    val walletDataStorage: WalletDataStorage,
    private val firebaseTokenManager: FirebaseTokenManager,
    private val paymentAuthorizationStateReceiver: PaymentAuthorizationStateReceiver,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : WalletManager, WalletDelegate {

    /**
     * Holds the running authorization-state collector so that a later successful start cancels it
     * before launching a new one; this keeps at most one collector alive.
     */
    private var reportPaymentAuthorizationJob: Job? = null

    /**
     * Fetches the payment cards from the wallet library, leaving out cards whose id
     * holds the "-XXXXXX-" placeholder.
     */
    private suspend fun getCardsFromLibrary(): List<PaymentCard>? {
        // A null result from the library stays null here; callers such as getActiveCards turn it
        // into an empty list.
        return wallet.getPaymentCards()
            ?.filter { !it.cardId.contains("-XXXXXX-") }
    }

    /**
     * Starts the wallet only when it is not already started, and gives an empty string if starting
     * fails; a successful start also launches the authorization collector.
     */
    private suspend fun getClientId(): String = when {
        wallet.getWalletState().isStarted() -> wallet.getWalletId()
        startWallet() -> wallet.getWalletId()
        else -> ""
    }

    /**
     * Picks the first library card that is not hidden and then looks it up in storage; if that
     * card has no stored record the result is null, and later cards are not tried.
     */
    private suspend fun getFirstTokenizedCard() =
        getCardsFromLibrary()?.firstOrNull { !walletDataStorage.hiddenSirSet.contains(it.cardId)
        }?.let { getTokenizedCardFromPaymentCard(it) }

    /**
     * Priority order is the preferred card, then the first visible library card, then the first
     * pending PROVISIONING card, then the first pending FAILED card. For example, with no
     * preferred card and no library cards, a pending card in PROVISIONING wins over one in FAILED.
     */
    private suspend fun getPaymentCard(): TokenizedCard? =
        preferredCard ?: getFirstTokenizedCard()
            ?: walletDataStorage.pendingCards.firstOrNull { it.state == TokenizedCardState.PROVISIONING }
            ?: walletDataStorage.pendingCards.firstOrNull { it.state == TokenizedCardState.FAILED }

    /**
     * A primary token is returned as is. Any other token borrows the last four digits of the
     * library card whose id equals the sir of the primary card with the same linkageId. The result
     * is null when linkageId is null or no library card matches, because return@withContext leaves
     * the whole block.
     */
    internal suspend fun getTokenizedCardForPayment(paymentCard: PaymentCard) =
            withContext(dispatcherProvider.io) {
                getTokenizedCardFromPaymentCard(paymentCard)?.let {
                    if (it.isPrimaryTokenType()) {
                        it
                    } else {
                        it.linkageId?.let { linkageId ->
                            val primary = getCardsByLinkageId(linkageId).firstOrNull {
                                it.isPrimaryTokenType()
                            }
                            it.copy(
                                last4Digits =
                                getCardsFromLibrary()?.firstOrNull { it.cardId == primary?.sir }?.last4Digits ?: return@withContext null
                            )
                        }
                    }
                }
        }

    /**
     * Looks up the stored card by the library card id and overlays the library's last four digits;
     * the result is null when nothing is stored for that id.
     */
    internal fun getTokenizedCardFromPaymentCard(paymentCard: PaymentCard) =
            walletDataStorage.getTokenizedCard(paymentCard.cardId)
                ?.copy(last4Digits = paymentCard.last4Digits)

    /**
     * These event handlers only move their work onto the IO dispatcher; processPaymentCardEvent
     * picks which of them runs.
     */
    internal suspend fun processCardAddedEvent(paymentCard: PaymentCard) =
        withContext(dispatcherProvider.io) {
            removeCardFromProvisioningList(paymentCard)
        }

    internal suspend fun processCardDeleteEvent(paymentCard: PaymentCard) =
        withContext(dispatcherProvider.io) {
            deleteWalletCard(paymentCard)
        }

    internal suspend fun processCardUpdateEvent(paymentCard: PaymentCard) =
        withContext(dispatcherProvider.io) {
            updateMatchingTokenizedCard(paymentCard)
        }

    internal suspend fun processKeyTokenEvent(paymentCard: PaymentCard) =
        withContext(dispatcherProvider.io) {
            handleKeyTokenEvent(paymentCard)
        }

    /**
     * Cancelling first stops a second collector from running alongside the first. The job lives in
     * the application scope, so it outlives the caller and keeps forwarding every emitted state
     * through PaymentAuthorizationStateCollector.
     */
    private fun reportPaymentAuthorizationState() {
        reportPaymentAuthorizationJob?.cancel()
        reportPaymentAuthorizationJob = appScope.launch(dispatcherProvider.io) {
            paymentAuthorizationStateReceiver.authorizationStateFlow.collect(
                PaymentAuthorizationStateCollector(this@CbaWalletManager)
            )
        }
    }

    override suspend fun addToHiddenSirSet(sir: String) {
        withContext(dispatcherProvider.io) {
            walletDataStorage.addToHiddenSet(sir)
        }
    }

    override suspend fun addToProvisioningList(tokenizedCard: TokenizedCard) {
        withContext(dispatcherProvider.io) {
            walletDataStorage.addToProvisioningList(tokenizedCard)
        }
    }

    /**
     * Stored data is cleared even when the library is not initialised. The library reset happens
     * only if the library is initialised and can be started.
     */
    override suspend fun closeAndResetWallet() {
        withContext(dispatcherProvider.io) {
            walletDataStorage.clear()
            if (wallet.isInitialised() && startWallet()) wallet.closeAndResetToInitialState()
        }
    }

    override suspend fun deleteCard(sir: String) {
        withContext(dispatcherProvider.io) {
            walletDataStorage.deleteCard(sir)
        }
    }

    /**
     * A cached token that is null or blank triggers a fetch of the secondary token. The fetched
     * value is cached even when it is null, and callers then get an empty string. For example, a
     * cached "" counts as blank, so a new token is fetched.
     */
    override suspend fun fetchToken() =
        walletDataStorage.fcmToken.takeIf { !it.isNullOrBlank() } ?: firebaseTokenManager.getSecondaryToken().let {
            walletDataStorage.fcmToken = it
            it.orEmpty()
        }

    /**
     * Only visible library cards that have a stored record are returned; a null library result
     * becomes an empty list.
     */
    override suspend fun getActiveCards() = withContext(dispatcherProvider.io) {
        getCardsFromLibrary()
            ?.filter { !walletDataStorage.hiddenSirSet.contains(it.cardId) }
            ?.mapNotNull { getTokenizedCardFromPaymentCard(it) }.orEmpty()
    }

    /**
     * Same as getActiveCards, but the scheme must also be MASTERCARD.
     */
    override suspend fun getActiveMasterCards() =
        withContext(dispatcherProvider.io) {
            getCardsFromLibrary()
                ?.filter { !walletDataStorage.hiddenSirSet.contains(it.cardId) && it.paymentScheme == PaymentScheme.MASTERCARD }
                ?.mapNotNull { getTokenizedCardFromPaymentCard(it) }.orEmpty()
        }

    /**
     * Library cards are not filtered by the hidden set here, only pending cards are. Each stored
     * match gets its name replaced by the display name of its token type for the card's scheme.
     * When the library returns null, the result is just the visible pending cards.
     */
    override suspend fun getAllCards() =
         withContext(dispatcherProvider.io) {
             getCardsFromLibrary()
                 ?.mapNotNull {
                     getTokenizedCardFromPaymentCard(it)
                         ?.let { card ->
                             card.copy(
                                 name = TokenType.from(card.tokenType).getDisplayName(it.paymentScheme)
                             )
                         }
                 }
                 .run {
                     // Filtering provisioning list with hidden SIR IDs.
                     val visiblePendingCards = walletDataStorage.pendingCards.filter {
                         !walletDataStorage.hiddenSirSet.contains(it.sir)
                     }
                     this?.plus(visiblePendingCards) ?: visiblePendingCards
                 }
         }

    override var cardholderVerificationMethod: CardholderVerificationMethod?
        get() = walletDataStorage.cardHolderVerificationMethod
        set(value) {
            walletDataStorage.cardHolderVerificationMethod = value
        }

    /**
     * Built on getAllCards, so pending provisioning cards with a matching linkageId are included
     * as well.
     */
    override suspend fun getCardsByLinkageId(linkageId: String) =
        withContext(dispatcherProvider.io) {
            getAllCards()?.filter { it.linkageId == linkageId }.orEmpty()
        }

    /**
     * Persisted in storage, and checked first by getPaymentCard when choosing the card for an
     * APDU.
     */
    override var preferredCard: TokenizedCard?
        get() = walletDataStorage.preferredCard
        set(value) {
            walletDataStorage.preferredCard = value
        }

    override var provisioningTimeoutInMinutes: Int
        get() = walletDataStorage.provisioningTimeoutInMinutes
        set(value) {
            walletDataStorage.provisioningTimeoutInMinutes = value
        }

    /**
     * Both this and token read only the cached value, without fetching; they can be null before
     * fetchToken or initialise has run.
     */
    override fun getPushNotificationToken(): String? = walletDataStorage.fcmToken

    override val token: String?
        get() = walletDataStorage.fcmToken

    override suspend fun getTokenizedCard(sir: String) =
        withContext(dispatcherProvider.io) {
            walletDataStorage.getTokenizedCard(sir)
        }

    /**
     * Initialises the library if needed, and getClientId then starts it if needed. Failure at
     * either step gives an empty string.
     */
    override suspend fun getWalletId() = withContext(dispatcherProvider.io) {
        when {
            wallet.isInitialised() -> getClientId()
            initialise() -> getClientId()
            else -> ""
        }
    }

    override suspend fun hideCard(tokenizedCard: TokenizedCard) {
        withContext(dispatcherProvider.io) {
            walletDataStorage.addToHiddenSet(tokenizedCard.sir)
        }
    }

    /**
     * The token is fetched and cached before the library is initialised. The result is true only
     * for ERROR_NONE.
     */
    override suspend fun initialise() = withContext(dispatcherProvider.io) {
        fetchToken()
        wallet.initialise() == WalletError.ERROR_NONE
    }

    /**
     * False when the device has no NFC adapter, because getDefaultAdapter then returns null.
     */
    override val isEnabled get() = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    override suspend fun isInitialized() =
        withContext(dispatcherProvider.io) {
            wallet.isInitialised()
        }

    /**
     * APP_AND_TAP is never authorized here. UNLOCK_AND_TAP is authorized only with a secure lock
     * that is currently unlocked. Any other chosen method is authorized, and having no method
     * chosen is not.
     */
    override fun isPaymentAuthorized() =
        cardholderVerificationMethod != null &&
                !isRestrictedByDeviceLock &&
                !isRestrictedByAppVerification

    override val isRestrictedByAppVerification get() =
        CardholderVerificationMethod.APP_AND_TAP == cardholderVerificationMethod

    /**
     * Applies only to UNLOCK_AND_TAP. The check is restricted when no secure lock is set or the
     * device is locked. If no KeyguardManager is returned, both checks are false and nothing is
     * restricted.
     */
    override val isRestrictedByDeviceLock get() =
        context.getSystemService(Context.KEYGUARD_SERVICE).let { it as? KeyguardManager }.let {
            CardholderVerificationMethod.UNLOCK_AND_TAP == cardholderVerificationMethod &&
                    (it?.isKeyguardSecure == false || it?.isKeyguardLocked == true)
        }

    /**
     * Called by the wallet library once this object is passed to wallet.start. Launching returns
     * control at once, and each handler switches to IO itself.
     */
    override fun onPaymentCardEvent(
        event: PaymentCardEvent,
        paymentCard: PaymentCard
    ) {
        appScope.launch { processPaymentCardEvent(event, paymentCard) }
    }

    override fun onPaymentTransactionEvent(
        event: PaymentTransactionEvent,
        paymentCard: PaymentCard
    ) {
        // The vibration runs on the callback thread before any processing is launched.
        context.vibrate(1000L)
        appScope.launch { processPaymentTransactionEvent(paymentCard, event) }
    }

    override suspend fun onWalletReset() {
        withContext(dispatcherProvider.io) {
            walletDataStorage.clear()
        }
    }

    /**
     * The APDU goes to the library with the sir of the card chosen by getPaymentCard; the result
     * is null when no card can be chosen.
     */
    override suspend fun processCommandApdu(commandApdu: ByteArray?) =
        withContext(dispatcherProvider.io) {
            getPaymentCard()?.sir?.let { wallet.processCommandApdu(commandApdu, it) }
        }

    override suspend fun <I> processPushNotification(intent: I) =
        withContext(dispatcherProvider.io) {
            // The generic intent is cast to Intent, so callers must pass an Intent. It is
            // processed only if the wallet starts.
            if (startWallet()) wallet.processPushNotification(intent as Intent)
        }

    override suspend fun startWallet() = withContext(dispatcherProvider.io) {
        // Passing this object registers it as the delegate for card and transaction events. Each
        // successful start restarts the authorization collector, and the return value tells
        // whether the wallet started.
        wallet.start(this@CbaWalletManager).also {
            if (it.isStarted()) reportPaymentAuthorizationState()
        }.isStarted()
    }
}

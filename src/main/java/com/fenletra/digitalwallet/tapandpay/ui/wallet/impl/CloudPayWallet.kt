/*
 * Adapts a CPClient to the Wallet interface and also serves as that client's
 * CPApplicationInterface callback. The client is fetched lazily from CpClientProvider and cached,
 * and each suspending method switches to the io dispatcher before using it. start must run first:
 * it stores the delegate and registers this object with the client, so authorization requests and
 * card and transaction events can reach the delegate. Card and transaction events are mapped to
 * app models and forwarded, while error callbacks are only logged.
 */
package com.fenletra.digitalwallet.tapandpay.ui.wallet.impl

import android.content.Intent
import com.fenletra.digitalwallet.tapandpay.business.model.WalletAuthenticationState
import com.fenletra.digitalwallet.tapandpay.business.model.WalletError
import com.fenletra.digitalwallet.tapandpay.business.model.WalletState
import com.fenletra.digitalwallet.tapandpay.ui.extension.isError
import com.fenletra.digitalwallet.tapandpay.ui.extension.toCpEndUserAuthenticationState
import com.fenletra.digitalwallet.tapandpay.ui.extension.toPaymentCard
import com.fenletra.digitalwallet.tapandpay.ui.extension.toPaymentCardEvent
import com.fenletra.digitalwallet.tapandpay.ui.extension.toPaymentTransaction
import com.fenletra.digitalwallet.tapandpay.ui.extension.toWalletError
import com.fenletra.digitalwallet.tapandpay.ui.extension.toWalletState
import com.fenletra.digitalwallet.tapandpay.ui.provider.CpClientProvider
import com.fenletra.digitalwallet.tapandpay.ui.wallet.Wallet
import com.fenletra.digitalwallet.tapandpay.ui.wallet.WalletDelegate
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.melnerio.android.cpclient.CPApplicationInterface
import com.melnerio.android.cpclient.CPClient
import com.melnerio.android.cpclient.CPConstructorException
import com.melnerio.android.cpclient.CPError
import com.melnerio.android.cpclient.CPOperationError
import com.melnerio.android.cpclient.CPPaymentCard
import com.melnerio.android.cpclient.CPPaymentTransaction
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

private const val TAG_CP_CLIENT_INIT = "cpClient_init"
private const val TAG_CP_CLIENT_NOTIFICATION = "cpClient_notification"
private const val TAG_CP_CLIENT_CARD_EVENT = "cpClient_card"
private const val TAG_CP_CLIENT_PAYMENT_EVENT = "cpClient_payment"
private const val TAG_CP_CLIENT_DIAGNOSTIC_DATA = "cpClient_diagnostic"
private const val TAG_CP_CLIENT_OPERATION_EVENT = "cpClient_operation"

internal class CloudPayWallet @Inject constructor(
    private val cpClientProvider: CpClientProvider,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : Wallet, CPApplicationInterface {
    /**
     * Cached client, set by getCpClient and cleared by closeAndResetToInitialState. While it is
     * null, the next call asks the provider again.
     */
    private var cpClient: CPClient? = null
    /**
     * Set by start. Until then, the forwarding callbacks do nothing and device-CVM payments are
     * refused.
     */
    private var delegate: WalletDelegate? = null

    /**
     * Returns the cached client, or builds one through the provider and caches it. Any exception
     * is logged and yields null, which callers treat as not initialised. Only
     * CPConstructorException and SecurityException also reset the provider state and call the
     * delegate's onWalletReset.
     */
    private suspend fun getCpClient(): CPClient? {
        cpClient?.let { return it }
        return try {
            cpClientProvider.getCpClient().apply { cpClient = this }
        } catch (e: Exception) {
            Timber.tag("cpClient_init").e(e, "get CpClient failed")
            // A client that cannot be constructed is reset so the wallet can start over
            when (e) {
                is CPConstructorException, is SecurityException -> {
                    // The provider reset runs before the delegate is told, so onWalletReset
                    // happens after the wallet is already back in its initial state.
                    resetToInitialState()
                    delegate?.onWalletReset()
                }
            }
            null
        }
    }

    /**
     * Called by the client to approve a transaction. Consumer-device CVM modes depend on the
     * delegate's isPaymentAuthorized check, and card-like modes are approved without it. A null
     * transaction, a null mode or any other mode is refused; for example, VISA_CDCVM with no
     * delegate set yields UNAUTHORIZED.
     */
    override fun authorizePaymentTransaction(cpPaymentTransaction: CPPaymentTransaction?): CPApplicationInterface.AuthorizationResponse {
        return when (cpPaymentTransaction?.cvmMode) {
            CPPaymentCard.CvmMode.CDCVM, CPPaymentCard.CvmMode.VISA_CDCVM, CPPaymentCard.CvmMode.MC_CDCVM -> {
                if (delegate?.isPaymentAuthorized() == true) {
                    CPApplicationInterface.AuthorizationResponse.AUTHORIZED
                } else {
                    CPApplicationInterface.AuthorizationResponse.UNAUTHORIZED
                }
            }

            CPPaymentCard.CvmMode.CARD_LIKE, CPPaymentCard.CvmMode.MC_CARD_LIKE_CVM -> {
                CPApplicationInterface.AuthorizationResponse.AUTHORIZED
            }

            else -> CPApplicationInterface.AuthorizationResponse.UNAUTHORIZED
        }
    }

    /**
     * Drops the cache after closing, so the next getCpClient builds a fresh client. Nothing
     * happens if no client can be obtained.
     */
    override suspend fun closeAndResetToInitialState(): Unit = withContext(dispatcherProvider.io) {
        getCpClient()?.let {
            it.closeAndResetToInitialState()
            cpClient = null
        }
    }

    override suspend fun getPaymentCards() = withContext(dispatcherProvider.io) {
        getCpClient()?.paymentCards?.map { it.toPaymentCard }
    }

    /**
     * Returns an empty string when no delegate is set or the delegate has no token.
     */
    override fun getPushNotificationRegistrationId(): String = delegate?.getPushNotificationToken().orEmpty()

    override suspend fun getWalletId() = withContext(dispatcherProvider.io) {
        getCpClient()?.clientId.orEmpty()
    }

    override suspend fun getWalletState(): WalletState = withContext(dispatcherProvider.io) {
        // A missing client is reported as NOT_INITIALIZED, not as null.
        getCpClient()?.state?.toWalletState ?: WalletState.NOT_INITIALIZED
    }

    /**
     * Sets the provider's registration URL on the client before calling initialize, then suspends
     * until the initialize callback answers.
     */
    override suspend fun initialise(): WalletError = withContext(dispatcherProvider.io) {
        val cpClient = getCpClient() ?: return@withContext WalletError.ERROR_NOT_INITIALIZED
        cpClient.registrationUrl = cpClientProvider.getRegistrationUrl()
        // The isActive check keeps the callback from resuming after cancellation or a second call,
        // because resuming a finished continuation is rejected.
        val error = suspendCancellableCoroutine { continuation ->
            cpClient.initialize { cpError, message ->
                if (cpError?.isError() == true) {
                    Timber.tag("cpClient_init").w("initialise CPError : %s, Message :%s", cpError, message)
                }
                if (continuation.isActive) {
                    continuation.resume(cpError?.toWalletError)
                }
            }
        }
        // A null result from the callback is reported as ERROR_NOT_INITIALIZED.
        error ?: WalletError.ERROR_NOT_INITIALIZED
    }

    override suspend fun isInitialised(): Boolean = withContext(dispatcherProvider.io) {
        getCpClient()?.isInitialized ?: false
    }

    /**
     * Client and operation events are ignored. The operation, card and transaction error callbacks
     * below only write to the log.
     */
    override fun onClientEvent(event: CPApplicationInterface.ClientEvent?) = Unit

    override fun onOperationError(error: CPOperationError?, message: String?) {
        Timber.tag("cpClient_operation").e("onOperationError %s", error?.name)
    }

    override fun onOperationEvent(event: CPApplicationInterface.OperationEvent?) = Unit
    override fun onOptionalDiagnosticData(throwable: Throwable?) {
        Timber.tag("cpClient_diagnostic").w(throwable, "onOptionalDiagnosticData")
    }

    override fun onPaymentCardError(cpError: CPError?, cpPaymentCard: CPPaymentCard?, message: String?) {
        Timber.tag("cpClient_card").e("onPaymentCardError %s", cpError?.name)
    }

    /**
     * Both SDK arguments are dereferenced with !!, so the client must pass non-null values
     * whenever a delegate is set.
     */
    override fun onPaymentCardEvent(cpPaymentCardEvent: CPApplicationInterface.PaymentCardEvent?, cpPaymentCard: CPPaymentCard?, index: Int?, message: String?) {
        delegate?.onPaymentCardEvent(cpPaymentCardEvent!!.toPaymentCardEvent, cpPaymentCard!!.toPaymentCard)
    }

    override fun onPaymentTransactionError(cpError: CPError?, cpPaymentTransaction: CPPaymentTransaction?, message: String?) {
        Timber.tag("cpClient_payment").e("onPaymentTransactionError %s", cpError?.name)
    }

    override fun onPaymentTransactionEvent(cpPaymentTransactionEvent: CPApplicationInterface.PaymentTransactionEvent?, cpPaymentTransaction: CPPaymentTransaction?) {
        // The card passed to the delegate is taken from the transaction itself.
        delegate?.onPaymentTransactionEvent(cpPaymentTransactionEvent!!.toPaymentTransaction, cpPaymentTransaction!!.paymentCard.toPaymentCard)
    }

    /**
     * Finds the card by id among the client's cards. Returns null when there is no client or no
     * card matches.
     */
    override suspend fun processCommandApdu(commandApdu: ByteArray?, cardId: String): ByteArray? = withContext(dispatcherProvider.io) {
        val cpClient = getCpClient() ?: return@withContext null
        cpClient.paymentCards.firstOrNull { it.cardId == cardId }?.let {
            // Reuse the running transaction, otherwise start a new contactless one
            (it.currentPaymentTransaction?.takeIf { transaction ->
                transaction.state == CPPaymentTransaction.TransactionState.STARTED
            } ?: it.startPaymentTransaction(CPPaymentCard.PaymentMode.CONTACTLESS_PAYMENT)).processCommandApdu(commandApdu)
        }
    }

    /**
     * Errors other than null and ERROR_NONE are logged. A null error, or a null mapping from
     * toWalletError, is returned as ERROR_NOT_INITIALIZED, while ERROR_NONE is passed through the
     * mapping.
     */
    override suspend fun processPushNotification(intent: Intent) = withContext(dispatcherProvider.io) {
        val cpClient = getCpClient() ?: return@withContext WalletError.ERROR_NOT_INITIALIZED
        val error = cpClient.processPushNotification(intent)
        if (error != null && error != CPError.ERROR_NONE) {
            Timber.tag("cpClient_notification").w("processPushNotification CPError : %s", error)
        }
        error?.toWalletError ?: WalletError.ERROR_NOT_INITIALIZED
    }

    override suspend fun pushNotificationIdChanged(): Unit = withContext(dispatcherProvider.io) {
        getCpClient()?.pushNotificationIdChanged()
    }

    /**
     * Resets only the provider. The cached cpClient field is left as it is.
     */
    override suspend fun resetToInitialState() = withContext(dispatcherProvider.io) {
        cpClientProvider.resetToInitialState()
    }

    override suspend fun setEndUserAuthenticationState(authenticationState: WalletAuthenticationState) = withContext(dispatcherProvider.io) {
        // Does nothing when no client is available.
        getCpClient()?.endUserAuthState = authenticationState.toCpEndUserAuthenticationState
    }

    @Suppress("UsePropertyAccessSyntax")
    override suspend fun start(delegate: WalletDelegate): WalletError = withContext(dispatcherProvider.io) {
        // The delegate is stored before the client is fetched, so a construction failure in
        // getCpClient can already call onWalletReset.
        this@CloudPayWallet.delegate = delegate
        val cpClient = getCpClient() ?: return@withContext WalletError.ERROR_NOT_INITIALIZED
        // This object is registered as the callback target before start is called on the client.
        cpClient.setApplicationInterface(this@CloudPayWallet)
        cpClient.start().toWalletError ?: WalletError.ERROR_NOT_INITIALIZED
    }
}

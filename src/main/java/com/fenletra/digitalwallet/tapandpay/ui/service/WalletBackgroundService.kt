package com.fenletra.digitalwallet.tapandpay.ui.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.IntentFilter
import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Tag used to log output on wallet background service.
 */
private const val TAG_WALLET_BACKGROUND_SERVICE = "wallet_service"

/**
 * Reference id used to identify service started from restricted states.
 */
private const val RESTRICTED_START_ID = 1

@AndroidEntryPoint(JobService::class)
class WalletBackgroundService : Hilt_WalletBackgroundService {

    /**
     * [walletManager] used to perform wallet operations.
     */
    @Inject
    lateinit var walletManager: WalletManager

    /**
     * [paymentAuthorizationStateReceiver] used to receive device authorization state events.
     */
    @Inject
    lateinit var paymentAuthorizationStateReceiver: PaymentAuthorizationStateReceiver

    /**
     * [dispatcherProvider] used to retrieve coroutine job specific dispatchers.
     */
    @Inject
    lateinit var dispatcherProvider: CoroutinesDispatcherProvider

    /**
     * The job to allow for cancellation of the scope.
     */
    private val job = SupervisorJob()

    /**
     * The scope in which coroutines run.
     */
    private val scope = CoroutineScope(job)

    /**
     * [isListeningToAuthorizationEvents] indicates whether [paymentAuthorizationStateReceiver] is registered
     * for SCREEN_ON, SCREEN_OFF and USER_PRESENT events.
     */
    private var isListeningToAuthorizationEvents = false

    /**
     * No-argument constructor required so the system can instantiate the service.
     */
    constructor() : super()

    /**
     * Lets the dependencies be supplied directly instead of through Hilt field injection.
     */
    constructor(
        walletManager: WalletManager,
        paymentAuthorizationStateReceiver: PaymentAuthorizationStateReceiver,
        dispatcherProvider: CoroutinesDispatcherProvider
    ) : this() {
        this.walletManager = walletManager
        this.paymentAuthorizationStateReceiver = paymentAuthorizationStateReceiver
        this.dispatcherProvider = dispatcherProvider
    }

    /**
     * Handler that logs uncaught coroutine exceptions and stops the service.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG_WALLET_BACKGROUND_SERVICE).e(exception)
        // Runs on whatever thread threw, so stopSelf may be called off the main thread.
        stopSelf()
    }

    /**
     * @return true if wallet is initialized, false otherwise.
     */
    private fun isWalletInitialized(): Boolean {
        // Blocks the calling thread, which is the main thread when called from onStartCommand,
        // until isInitialized returns.
        return runBlocking {
            walletManager.isInitialized()
        }
    }

    /**
     * Register device authorization state events using [paymentAuthorizationStateReceiver].
     */
    private fun registerAuthorizationEvents() {
        IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }.also {
            // The receiver is registered on applicationContext, so it is not tied to this
            // service's Context.
            applicationContext.registerReceiver(paymentAuthorizationStateReceiver, it)
            isListeningToAuthorizationEvents = true
        }
    }

    /**
     * Begin the wallet start process.
     *
     * @param jobParameters optional [JobParameters] object when this method is invoked from [onStartJob]
     */
    private fun startWallet(jobParameters: JobParameters? = null) {
        // The SupervisorJob keeps one failed launch from cancelling the scope; the handler logs
        // the failure and stops the service.
        scope.launch(dispatcherProvider.io + genericExceptionHandler) {
            try {
                if (!walletManager.isInitialized()) {
                    stopSelf()
                } else if (walletManager.startWallet()) {
                    // The flag keeps the receiver from being registered twice after onCreate or
                    // onStartCommand has already registered it.
                    if (!isListeningToAuthorizationEvents) registerAuthorizationEvents()
                } else {
                    stopSelf()
                }
            } finally {
                // The job is reported finished on every path, whether the wallet started or not.
                jobParameters?.also { jobFinished(it, false) }
            }
        }
    }

    /**
     * Un-register device authorization state events using [paymentAuthorizationStateReceiver].
     */
    private fun unregisterDeviceAuthenticationEvents() {
        applicationContext.unregisterReceiver(paymentAuthorizationStateReceiver)
        isListeningToAuthorizationEvents = false
    }

    /**
     * [updateAuthorizationBroadcastReceiverReference] un-registers [paymentAuthorizationStateReceiver]
     * from application context if it is registered and registers it again.
     */
    private fun updateAuthorizationBroadcastReceiverReference() {
        // Unregisters first so the same receiver is never registered twice on applicationContext.
        if (isListeningToAuthorizationEvents) unregisterDeviceAuthenticationEvents()
        registerAuthorizationEvents()
    }

    override fun onCreate() {
        super.onCreate()
        // Registers on creation so screen and unlock events are tracked even before a start
        // command or job arrives.
        updateAuthorizationBroadcastReceiverReference()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any wallet start still running, but leaves the receiver registered.
        job.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Re-registers on every start command, which also sets the listening flag.
        updateAuthorizationBroadcastReceiverReference()
        // A null intent or a startId equal to RESTRICTED_START_ID keeps the service sticky without
        // starting the wallet.
        return if (intent == null || startId == RESTRICTED_START_ID) {
            START_STICKY
        } else {
            if (isWalletInitialized()) {
                startWallet()
                START_STICKY
            } else {
                stopSelf()
                // NOT_STICKY so the system does not recreate a service that has nothing to start.
                START_NOT_STICKY
            }
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        startWallet(params)
        // true tells the scheduler work continues asynchronously until jobFinished is called.
        return true
    }

    /**
     * false: a stopped job is not rescheduled.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false
}

/*
 * Host card emulation service that checks the device and permission when it is created, then
 * starts a single initialisation that all command APDUs share. The initialisation asks the
 * tokenisation manager whether it is initialised and, if so, starts tap and pay and yields Ready.
 * Each command APDU waits on that same cached result. On Ready it forwards the bytes to the
 * manager and sends the first response back, and any other status sends nothing. A NotInitialised
 * status or an error stops the service and clears the cached chain, so the next call builds a new
 * one.
 */
package prirero.hce

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.ui.membershipcards.utils.TapAndPayUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Host card emulation service that passes command APDUs to the [TokenisationManager]
 * once tap and pay has been initialised.
 */
@AndroidEntryPoint
class CBAHostApduService : HostApduService() {
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var tokenisationManager: TokenisationManager

    /**
     * Holds the cached initialisation shared by onCreate and every APDU, and null means the next
     * getOrCreateInitialisation call builds a fresh chain.
     */
    private var initialisation: Single<HceStatus>? = null

    @SuppressLint("CheckResult", "BinaryOperationInTimber")
    override fun onCreate() {
        super.onCreate()
        Timber.tag("tap-logging").d("host apdu service created")
        // Clears any earlier chain so this instance starts its own initialisation instead of
        // replaying an old result.
        resetInitialisation()

        when {
            // On a device that cannot do host card emulation, the service component is disabled so
            // the platform stops routing taps to it.
            !deviceUtils.isHceCapable -> {
                TapAndPayUtils.setDisabled(
                    applicationContext, ComponentName(
                        applicationContext, CBAHostApduService::class.java
                    )
                )
                Timber.tag("tap-logging")
                    .w("Tap happened on an incompatible device. A condition on the device might have changed since tap and pay setup.")
                this.stopSelf()
            }

            // Without READ_PHONE_STATE the service stops without initialising.
            !hasPhoneStatePermission() -> {
                this.stopSelf()
            }

            else -> {
                // Starting here lets the first APDU reuse the cached status instead of waiting on
                // a new chain.
                getOrCreateInitialisation()
                    .subscribe({ _ ->
                        Timber.tag("tap-logging")
                            .d("CBAHostApduService: initialisation and start SUCCESS!")
                    }, { throwable ->
                        Timber.tag("tap-logging")
                            .e(throwable)
                    }) // needs to subscribe to get the chain itself evaluated
            }
        }
    }

    override fun onDeactivated(reason: Int) {
        // Both deactivation reasons are only logged, and no state is reset.
        if (reason == DEACTIVATION_LINK_LOSS) {
            Timber.tag("tap-logging").w("onDeactivated() the NFC field is lost.")
        } else {
            Timber.tag("tap-logging")
                .w("onDeactivated() another payment application has been selected for the APDU service.")
        }
    }

    /**
     * Once initialisation has succeeded, passes the APDU to the tokenisation manager and
     * sends its response asynchronously.
     *
     * @param commandApdu The APDU from the terminal.
     * @param extras Optional data.
     * @return Always null; the response is sent with [sendResponseApdu].
     */
    @SuppressLint("CheckResult")
    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray? {
        // Because the initialisation is cached, startTapAndPayService runs once per chain rather
        // than once per command, and only the first item the manager emits becomes the response.
        getOrCreateInitialisation()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { status ->
                when (status) {
                    is HceStatus.Ready -> tokenisationManager.processCommandApdu(commandApdu)
                        .firstOrError()
                        .map<HceStatus> { responseData -> HceStatus.Response(responseData) }
                    else -> Single.just(status)
                }
            }.subscribe(
                { responseData ->
                    sendResponseIfReady(responseData)
                },
                { throwable ->
                    logCommandError(throwable)
                }
            )
        // Returning null means the reply is sent later through sendResponseApdu.
        return null
    }

    private fun getOrCreateInitialisation(): Single<HceStatus> {
        synchronized(application) {
            return initialisation ?: run {
                // startTapAndPayService must complete before Ready is emitted, so APDUs are only
                // forwarded after tap and pay has started.
                tokenisationManager.isInitialised()
                    .flatMap { isInitialised ->
                        if (isInitialised) {
                            tokenisationManager.startTapAndPayService()
                                .andThen(Single.just(HceStatus.Ready))
                        } else Single.just(HceStatus.NotInitialised)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { status ->
                        if (status !is HceStatus.Ready) {
                            // These side effects sit before cache, so they run once per chain
                            // rather than once per subscriber, and resetting stops later calls
                            // from replaying a NotInitialised status.
                            this.stopSelf()
                            resetInitialisation()
                        }
                    }
                    .doOnError {
                        Timber.tag("tap-logging").e(it)
                        this.stopSelf()
                        resetInitialisation()
                    }
                    .cache()
                    .also {
                        initialisation = it
                    }
            }
        }
    }

    private fun hasPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    private fun sendResponseIfReady(responseData: HceStatus) {
        // Only Response carries bytes, so Ready and NotInitialised produce no reply.
        if (responseData is HceStatus.Response<*>) {
            sendResponseApdu(responseData.responseBytes as ByteArray)
        }
    }

    private fun logCommandError(it: Throwable) {
        Timber.tag("tap-logging").e(it)
    }

    private fun resetInitialisation() {
        synchronized(this) {
            initialisation = null
        }
    }
}

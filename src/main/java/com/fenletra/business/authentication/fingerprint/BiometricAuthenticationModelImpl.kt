package com.fenletra.business.authentication.fingerprint

import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single

import android.hardware.fingerprint.FingerprintManager

import androidx.annotation.CallSuper

import com.fenletra.business.authentication.dto.BiometricTokenResult
import com.fenletra.business.authentication.dto.FingerprintAuthenticationResult
import com.fenletra.business.authentication.exception.FingerprintAuthenticationException
import com.fenletra.business.authentication.exception.FingerprintAuthenticationInvalidKeyException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.BiometricTokenRequest
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.netbank.encryption.Encryption

import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers

import java.security.KeyException
import java.security.UnrecoverableEntryException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

import timber.log.Timber

/**
 * An impl class for biometric login model
 *
 */
class BiometricAuthenticationModelImpl
/**
 * @constructor BiometricAuthenticationModelImpl
 *
 * @param encryption passed as params from entry point
 * @param fingerprintAuthManager passed as pars from entry point
 * @param authenticationService passed as params from entry point
 * @param deviceRegistrationHandler passed as params from entry point
 * @param helixDataAdapter passed as params from entry point
 * @param helixMessagesAdapter param
 */
constructor(
    private val encryption: Encryption?,
    private val fingerprintAuthManager: AndroidFingerprintAuthenticationManager,
    private val authenticationService: AuthenticationService,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val helixDataAdapter: HelixDataAdapter,
    private val helixMessagesAdapter: HelixMessagesAdapter
) : BiometricAuthenticationModel {

    /**
     * Method responsible to emit error to the authentication service invocation.i
     *
     * If subscriber is cancelled error should not be emitted
     *
     * @param subscriber subscriber
     * @param exception Exception thrown while trying to authenticate
     */
    private fun emitError(
        subscriber: FlowableEmitter<in FingerprintAuthenticationResult>,
        exception: Exception
    ) {
        // Emitting after cancellation would send the error to a subscriber that has gone, so it is
        // dropped.
        if (!subscriber.isCancelled) {
            subscriber.onError(exception)
        }
    }

    /**
     * Extract the token from the fingerprint manager and deliver to the subscriber
     *
     * @param subscriber The subscriber to deliver token to on successful login
     */
    private fun handleAuthenticationSuccess(subscriber: FlowableEmitter<in FingerprintAuthenticationResult>) {
        val token = fingerprintAuthManager.getToken()
        // A missing token or a null encryption ends in the same "No token saved" error.
        if (token != null && encryption != null) {
            try {
                // An index error while decrypting is treated as no result and goes to the generic
                // failure below.
                val decryptedToken = try {
                    encryption.decrypt(token)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Timber.e(e)
                    null
                }

                // Success is emitted once and then completed, so later callbacks on a finished
                // emitter go nowhere.
                if (decryptedToken != null && !subscriber.isCancelled) {
                    subscriber.onNext(FingerprintAuthenticationResult.success(decryptedToken))
                    subscriber.onComplete()
                } else {
                    emitError(
                        subscriber,
                        FingerprintAuthenticationException(0, "Failed to get the authentication details")
                    )
                }

            } catch (e: IllegalBlockSizeException) {
                Timber.d(e)
                emitError(
                    subscriber,
                    FingerprintAuthenticationInvalidKeyException(message = "Failed to get the authentication details")
                )
            } catch (e: BadPaddingException) {
                Timber.d(e)
                emitError(
                    subscriber,
                    FingerprintAuthenticationInvalidKeyException(message = "Failed to get the authentication details")
                )
            }

        } else {
            emitError(
                subscriber,
                FingerprintAuthenticationException(0, "No token saved")
            )
        }
    }

    /**
     * Invoked when Helix return the authentication response on successful disabled biometric token in helix
     *
     * @param tokenResponse Authentication response on disabling biometric token
     * @return Result on disabled token with details
     */
    private fun onDisableFingerprintLogin(tokenResponse: BiometricTokenResponse): Result<BiometricTokenResult, ReasonMessages> {
        // Local fingerprint data is cleared whether or not the server call succeeded.
        clearFingerprintLogin()
        return if (tokenResponse.isSuccessful) {
            Result.success(
                helixDataAdapter.toModel(tokenResponse),
                helixMessagesAdapter.toResponseDetail(tokenResponse)
            )
        } else {
            Result.failure(
                helixDataAdapter.toModel(tokenResponse),
                helixMessagesAdapter.toResponseDetail(tokenResponse)
            )
        }
    }

    /**
     * Method responsible to consume the authentication response and dispatch the event to the subscriber.
     *
     * The rules for enabling:
     * 1. Response is non-null
     * 2. Authentication is successful
     * 3. Authentication method is not disabled
     * 4. There is a cipher text response
     * 5. There is no error messages from response
     * 6. The cipher text can be successfully saved
     *
     * If any of these are not satisfied, enabling biometric login is unsuccessful.
     *
     * @param tokenResponse Helix response on successful login containing token for biometric login
     *
     * @return Model for the successfully authenticated response token
     */
    private fun onEnableFingerprintLogin(tokenResponse: BiometricTokenResponse?): Result<BiometricTokenResult, ReasonMessages> {
        // A null response counts as not enabled.
        var enabled = tokenResponse?.run {
            isSuccessful &&
                    !authenticationMethodDisabled &&
                    biometricTokenCipher != null &&
                    !hasErrorMessages()
        } ?: false

        if (enabled) {
            try {
                // The old key is deleted first so the new token is encrypted under a fresh key.
                encryption?.deleteKey()
                // The checks above make both non-null here.
                enabled = encryptAndSaveToken(tokenResponse!!.biometricTokenCipher!!)
                if (enabled) {
                    return Result.success(
                        helixDataAdapter.toModel(tokenResponse),
                        helixMessagesAdapter.toResponseDetail(tokenResponse)
                    )
                }
            } catch (e: KeyException) {
                // Key errors fall through to the clear-and-fail path below.
                Timber.d(e)
            } catch (e: UnrecoverableEntryException) {
                Timber.d(e)
            }
        }

        // Any failure leaves fingerprint login disabled with no stored token.
        clearFingerprintLogin()

        return Result.failure(
            helixDataAdapter.toModel(tokenResponse),
            helixMessagesAdapter.toResponseDetail(tokenResponse)
        )
    }

    /**
     * Function responsible to clear fingerprint login token and disable fingerprint login
     */
    override fun clearFingerprintLogin() {
        fingerprintAuthManager.setFingerprintEnabled(false)
        fingerprintAuthManager.saveToken(null)
    }

    /**
     * Method responsible to update the customer to disable biometric login
     *
     * @return Result containing details of disabled biometric token
     */
    override fun disableFingerprintAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>> =
        authenticationService.deactivateBiometricToken(
            BiometricTokenRequest(
                "Phone",
                deviceRegistrationHandler.applicationId.applicationName
            ),
            null
        )
            .map { onDisableFingerprintLogin(it) }

    /**
     * Method responsible to update the customer to enable biometric login
     */
    override fun enableFingerprintAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>> =
        authenticationService.activateBiometricToken(
            BiometricTokenRequest(
                "Phone",
                deviceRegistrationHandler.applicationId.applicationName
            ),
            null
        )
            .map { onEnableFingerprintLogin(it) }

    /**
     * Method responsible to encrypt and store token generated by login service
     *
     * @param token Token passed by helix on successful login required for fingerprint login
     *
     * @return Single containing response of storing token
     */
    override fun encryptAndSaveRollingToken(token: String): Single<Boolean> {
        // Runs on the IO scheduler; any error becomes false rather than an error signal.
        return Single.fromCallable { encryptAndSaveToken(token) }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                Timber.e(error, "Failed to save rolling token")
                Single.just(false)
            }
            .doOnSuccess {
                // A false result, whether from an error or a null encryption, clears fingerprint
                // login.
                if (!it) {
                    Timber.e("Failed to save rolling token no exception")
                    clearFingerprintLogin()
                }
            }
    }

    /**
     * Method responsible to encrypt and store token generated by login service
     *
     * @param token token to be saved
     *
     * @return true if token saved successfully otherwise false.
     */
    @Throws(KeyException::class, UnrecoverableEntryException::class)
    @Synchronized
    fun encryptAndSaveToken(token: String): Boolean {
        // Token and enabled flag are only written when encryption gives a result; the method is
        // synchronized so concurrent saves do not interleave these two writes.
        encryption?.encrypt(token)?.run {
            fingerprintAuthManager.saveToken(this)
            fingerprintAuthManager.setFingerprintEnabled(true)
            return true
        }

        // Reached when encryption is null or encrypt returns null.
        return false
    }

    /**
     * To check if the fingerprint is supported by the hardware
     *
     * @return true if fingerprint is supported, else false
     */
    override fun isFingerprintHardwareSupported(): Boolean = fingerprintAuthManager.isHardwareSupported()

    /**
     * To check if the hardware is device has been setup to use fingerprint.
     *
     * @return true if fingerprints has been enrolled, else return false
     */
    override fun isFingerprintReadyDevice(): Boolean = fingerprintAuthManager.isFingerprintReadyDevice()

    /**
     * @return true if fingerprints is setup, else return false
     */
    override fun isFingerprintSetup(): Boolean = fingerprintAuthManager.isFingerprintSetup()

    /**
     * Method responsible to listen to fingerprint authentication in flowable
     *
     * @return FingerprintAuthenticationResult object as flowable containing result of authentication
     */
    override fun startListenToFingerprint(): Flowable<FingerprintAuthenticationResult> {
        return Flowable.create<FingerprintAuthenticationResult>(
            {
                try {
                    // This first cipher only checks that one can be made; the cipher given to
                    // authenticate is a second one, created with the second argument true.
                    encryption?.getInitialisedCipher(null, false)
                        ?.let { _ ->

                            fingerprintAuthManager.authenticate(object : FingerprintManager.AuthenticationCallback() {
                                @CallSuper
                                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                                    // Each callback checks cancellation because the sensor can
                                    // call back after the subscriber has gone.
                                    if(!it.isCancelled){
                                        it.onError(
                                            FingerprintAuthenticationException(
                                                errMsgId,
                                                errString.toString()
                                            )
                                        )
                                    }
                                }

                                @CallSuper
                                override fun onAuthenticationFailed() {
                                    // A failed attempt is not terminal; the scan goes on and more
                                    // events may follow.
                                    if(!it.isCancelled){
                                        it.onNext(FingerprintAuthenticationResult.failure())
                                    }

                                }

                                @CallSuper
                                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                                    if(!it.isCancelled){
                                        it.onNext(
                                            FingerprintAuthenticationResult.help(
                                                helpMsgId,
                                                helpString.toString()
                                            )
                                        )
                                    }
                                }

                                @CallSuper
                                override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                                    // Decrypting the stored token happens in
                                    // handleAuthenticationSuccess, which either completes the
                                    // stream or ends it with an error.
                                    handleAuthenticationSuccess(it)
                                }

                            }, encryption!!.getInitialisedCipher(null, true))

                            // The start event is sent only after the scan has been handed to the
                            // manager.
                            if(!it.isCancelled){
                                it.onNext(
                                    FingerprintAuthenticationResult.start()
                                )
                            }


                        } ?: run {
                        // Reached when encryption is null or no cipher could be made.
                        if(!it.isCancelled) {
                            it.onError(
                                FingerprintAuthenticationException(
                                    0,
                                    "Failed to initialize the cipher"
                                )
                            )
                        }
                    }
                } catch (e: KeyException) {
                    // Like the other paths, this error is emitted only if not cancelled.
                    emitError(it, e)
                }
            },
            BackpressureStrategy.BUFFER
        )
            .doFinally { fingerprintAuthManager.cancelAuthentication() }
    }
}

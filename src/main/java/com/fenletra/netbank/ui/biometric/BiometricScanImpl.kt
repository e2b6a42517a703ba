/*
 * Wraps the androidx BiometricPrompt so that a strong biometric unlocks a cipher from
 * BiometricTokenManager, and publishes the resulting token or a failure as ScanState. A caller
 * must call initialisePrompt before show. show fetches the cipher, emits Scanning and starts
 * authentication. The shared callback then reports success or one of several failure kinds. Every
 * outcome goes through one PublishSubject, which observeScanState exposes, so subscribers see only
 * states emitted after they subscribe.
 */
package com.fenletra.netbank.ui.biometric

import android.annotation.SuppressLint
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.security.KeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import timber.log.Timber

private const val TAG = "BiometricScanImpl"

class BiometricScanImpl(
    private val context: Context,
    private val biometricTokenManager: BiometricTokenManager
) : BiometricScan {

    /**
     * Stays null until one of the initialisePrompt overloads runs. While it is null, show emits an
     * Error and cancel does nothing.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * A PublishSubject keeps no past value, so a subscriber added after show misses any states
     * already emitted.
     */
    private val scanState = PublishSubject.create<ScanState>()

    /**
     * Both prompt constructors share this callback, so every prompt reports into the same
     * scanState.
     */
    private val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // mapError turns the timeout, cancel and negative-button codes into dedicated Failure
            // objects.
            scanState.onNext(mapError(errorCode, errString))
        }

        override fun onAuthenticationFailed() {
            // Reports a read that did not match. The prompt stays open, so further states may
            // follow.
            scanState.onNext(ScanState.Failure.Error("Biometric valid, but not recognised"))
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // The crypto object in the result is not passed on. The token is read back through
            // biometricTokenManager instead.
            handleAuthenticationResult()
        }
    }

    override fun initialisePrompt(fragment: Fragment) {
        biometricPrompt = internalInitialisePrompt(fragment)
    }

    /**
     * The prompt's callbacks run on the main thread, through the context's main executor.
     */
    internal fun internalInitialisePrompt(fragment: Fragment): BiometricPrompt =
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), authenticationCallback)

    override fun initialisePrompt(fragmentActivity: FragmentActivity) {
        biometricPrompt = internalInitialisePrompt(fragmentActivity)
    }

    internal fun internalInitialisePrompt(fragmentActivity: FragmentActivity): BiometricPrompt =
        BiometricPrompt(fragmentActivity, ContextCompat.getMainExecutor(context), authenticationCallback)

    override fun cancel() {
        biometricPrompt?.cancelAuthentication()
    }

    internal fun getBiometricManager(): BiometricManager = BiometricManager.from(context)

    /**
     * Emits Success only when getToken returns a value. A null token becomes a recoverable Error.
     * The three listed decryption exceptions are logged and become UnRecoverableError. Any other
     * exception propagates out of the callback.
     */
    internal fun handleAuthenticationResult() {
        try {
            biometricTokenManager.getToken()?.let {
                scanState.onNext(ScanState.Success(it))
            } ?: scanState.onNext(ScanState.Failure.Error("No Cipher implementation available"))
        } catch (e: IllegalBlockSizeException) {
            Timber.tag(TAG).e(e)
            scanState.onNext(ScanState.Failure.UnRecoverableError("Error decrypting biometric token [IllegalBlockSizeException]"))
        } catch (e: BadPaddingException) {
            Timber.tag(TAG).e(e)
            scanState.onNext(ScanState.Failure.UnRecoverableError("Error decrypting biometric token [BadPaddingException]"))
        } catch (e: ArrayIndexOutOfBoundsException) {
            Timber.tag(TAG).e(e)
            scanState.onNext(ScanState.Failure.UnRecoverableError("Error decrypting biometric token [ArrayIndexOutOfBoundsException]"))
        }
    }

    // Hardware counts as supported even when no biometric is enrolled yet
    override fun isBiometricHardwareSupported(): Boolean = listOf(
        BIOMETRIC_SUCCESS,
        BIOMETRIC_ERROR_NONE_ENROLLED
    ).contains(getBiometricManager().canAuthenticate(Authenticators.BIOMETRIC_STRONG))

    /**
     * Stricter than isBiometricHardwareSupported: a strong biometric must already be enrolled, not
     * just supported by the hardware.
     */
    override fun isBiometricReadyDevice(): Boolean =
        getBiometricManager().canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS

    /**
     * Needs both a ready device and a stored token. For example, an enrolled device with no stored
     * token returns false.
     */
    override fun isBiometricSetup(): Boolean = isBiometricReadyDevice() && biometricTokenManager.isTokenStored()

    /**
     * Both user cancel and the negative button map to UserCancelled. Any other code, for example a
     * lockout, keeps its code and message inside GeneralError.
     */
    @SuppressLint("SwitchIntDef")
    internal fun mapError(errorCode: Int, errorMessage: CharSequence): ScanState.Failure = when (errorCode) {
        BiometricPrompt.ERROR_TIMEOUT -> ScanState.Failure.TimedOut
        BiometricPrompt.ERROR_USER_CANCELED,
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> ScanState.Failure.UserCancelled
        else -> ScanState.Failure.GeneralError(errorCode, errorMessage)
    }

    /**
     * LATEST keeps only the newest state when the consumer lags. Success, Error, GeneralError and
     * UnRecoverableError don't override equals, so two Error("x") instances in a row both pass
     * distinctUntilChanged. Two consecutive TimedOut singletons collapse into one.
     */
    override fun observeScanState(): Flowable<ScanState> =
        scanState.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    override fun show(promptText: BiometricPromptText) {
        if (biometricPrompt == null) {
            scanState.onNext(ScanState.Failure.Error("BiometricScan is not initialised"))
        } else {
            // A KeyException from getCipher ends show early with UnRecoverableError. A null cipher
            // instead falls through to the "Biometric unavailable" branch.
            val cryptoObject = try {
                biometricTokenManager.getCipher()?.let(BiometricPrompt::CryptoObject)
            } catch (e: KeyException) {
                Timber.tag(TAG).e(e)

                scanState.onNext(ScanState.Failure.UnRecoverableError("Error getting the key from keystore [KeyException]"))

                return
            }

            if (cryptoObject != null) {
                // Scanning is emitted before the dialog opens, so observers see it even if
                // authenticate reports an error straight away.
                scanState.onNext(ScanState.Scanning)

                // With only strong biometrics allowed, the builder requires negative button text,
                // which is supplied here by the cancel label. Confirmation is required after a
                // passive biometric match.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setConfirmationRequired(true)
                    .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG)
                    .setDescription(promptText.description)
                    .setSubtitle(promptText.subtitle)
                    .setTitle(promptText.title)
                    .setNegativeButtonText(promptText.cancelButton)
                    .build()
                biometricPrompt?.authenticate(promptInfo, cryptoObject)
            } else {
                scanState.onNext(ScanState.Failure.Error("Biometric unavailable"))
            }
        }
    }
}

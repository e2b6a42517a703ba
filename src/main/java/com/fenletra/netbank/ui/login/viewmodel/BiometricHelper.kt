/*
 * Routes biometric checks and actions to one of two back ends: the newer scan API in
 * BiometricScan, or the legacy fingerprint model. BiometricUseCase holds the login-allowed,
 * enabled and changed flags, and both back ends share them. Most methods are one-line delegations.
 * The combined checks choose a usable mode and decide on onboarding, with the uplift switch
 * picking the back end. setupLegacyBiometric turns the legacy model's stream of results into
 * callbacks.
 */
package com.fenletra.netbank.ui.login.viewmodel

import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.netbank.business.login.BiometricUseCase
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.reactive.asFlow

/**
 * result.status is compared against these codes. A value outside the three matches no branch and
 * is ignored.
 */
private const val FINGERPRINT_AUTHENTICATION_STARTED = 0
private const val FINGERPRINT_AUTHENTICATION_SUCCESS = 1
private const val FINGERPRINT_AUTHENTICATION_FAILED = 2

/**
 * This helper class encapsulates logic for both legacy biometrics and biometrics.
 */
class BiometricHelper @Inject constructor(
    private val biometricScan: BiometricScan,
    private val legacyBiometricModel: BiometricAuthenticationModel,
    private val useCase: BiometricUseCase,
    private val biometricApiUpliftSwitch: BiometricApiUpliftSwitch
) {

    fun clearLegacyBiometricLogin() = legacyBiometricModel.clearFingerprintLogin()

    fun isBiometricApiUpliftEnabled(): Boolean = biometricApiUpliftSwitch.isBiometricApiUpliftEnabled()
    fun isBiometricChanged(): Boolean = useCase.isBiometricChanged()
    /**
     * The newer mode needs all three: login allowed, the uplift switch on and a biometric set up.
     * The legacy check below never consults the switch.
     */
    fun isBiometricModeAvailable(): Boolean = useCase.isBiometricLoginAllowed() && isBiometricApiUpliftEnabled() && biometricScan.isBiometricSetup()
    fun isBiometricReadyDevice(): Boolean = biometricScan.isBiometricReadyDevice()
    fun isBiometricSetup(): Boolean = biometricScan.isBiometricSetup()
    fun isBiometricSwitchAllowed(): Boolean = useCase.isBiometricSwitchAllowed()
    fun isLegacyBiometricModeAvailable(): Boolean = useCase.isBiometricLoginAllowed() && legacyBiometricModel.isFingerprintSetup()
    fun isLegacyBiometricReadyDevice(): Boolean = legacyBiometricModel.isFingerprintReadyDevice()
    fun isLegacyBiometricSetup(): Boolean = legacyBiometricModel.isFingerprintSetup()

    fun setBiometricChanged(isChanged: Boolean) = if (isChanged) {
        useCase.markBiometricChanged()
    } else {
        useCase.markBiometricNotChanged()
    }

    /**
     * Suspends while the legacy stream is collected, and collectLatest cancels a running handler
     * when a newer result arrives. Any throwable raised while collecting goes to onException
     * instead of being rethrown, and that includes cancellation of the calling coroutine.
     */
    suspend fun setupLegacyBiometric(
        onStart: () -> Unit,
        onSuccess: (String?) -> Unit,
        onFail: () -> Unit,
        onException: (Throwable) -> Unit
    ) {
        try {
            legacyBiometricModel.startListenToFingerprint().asFlow().collectLatest { result ->
                when (result.status) {
                    FINGERPRINT_AUTHENTICATION_STARTED -> onStart()
                    FINGERPRINT_AUTHENTICATION_SUCCESS -> onSuccess(result.token)
                    FINGERPRINT_AUTHENTICATION_FAILED -> onFail()
                }
            }
        } catch (throwable: Throwable) {
            onException(throwable)
        }
    }

    /**
     * True when onboarding makes no sense for the active back end: the device can't do biometrics,
     * or one is already set up. Example: uplift on, ready device, nothing set up gives false.
     */
    fun shouldNotShowBiometricsOnboarding(): Boolean = if (isBiometricApiUpliftEnabled()) {
        !isBiometricReadyDevice() || isBiometricSetup()
    } else {
        !isLegacyBiometricReadyDevice() || isLegacyBiometricSetup()
    }

    /**
     * Offered when biometric login was enabled but no biometric is set up any more, on supported
     * hardware. Applies only with the uplift switch on.
     */
    fun shouldShowBiometricReOnboarding(): Boolean =
        isBiometricApiUpliftEnabled() &&
            useCase.isBiometricAuthenticationEnabled() &&
            !biometricScan.isBiometricSetup() &&
            biometricScan.isBiometricHardwareSupported()

    fun shouldShowLegacyBiometricReOnboarding(): Boolean =
        useCase.isBiometricAuthenticationEnabled() &&
            !isLegacyBiometricSetup() &&
            legacyBiometricModel.isFingerprintHardwareSupported()
}

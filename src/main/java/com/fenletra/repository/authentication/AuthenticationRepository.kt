/*
 * Wraps two remote authentication back ends and one stored preference flag for the app's login
 * flows. Each login kind has an RxJava variant that calls AuthenticationService and returns a
 * Single, and a suspend "Edge" variant that calls RollingKeyEdgeAuthenticationService and returns
 * the response directly. The Rx variants of changePasswordAndLogin and of each login method log a
 * warning when a successful response has no dpToken; the Edge variants skip that check. The
 * login-PIN-enabled flag lives in the app-preferences DataStorage under a single key that separate
 * methods read, test, write and remove. Only resetPin reshapes its response, passing it through
 * HelixMessagesAdapter into a Result.
 */
package com.fenletra.repository.authentication

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.AuthDeviceRequest
import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.ChangePasswordAndLoginRequest
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.DeviceOnlyLoginRequest
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.helix.services.authentication.dto.PublicKeyRequest
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.helix.services.authentication.dto.ResetPinRequest
import com.fenletra.helix.services.authentication.dto.SetPasswordRequest
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import timber.log.Timber

/**
 * Preference key shared by isLoginPinEnabled, isLoginPinStatusPresent, setLoginPinEnabled and
 * removeLoginPinEnabledStatus; changing the string would make any value already stored under the
 * old key unreachable.
 */
private const val KEY_LOGIN_PIN_ENABLED = "LogonPinEnabled"

/**
 * Every missing-dpToken warning in this class uses this Timber tag, so they can be filtered
 * together.
 */
private const val DP_AUTH_TOKEN_ERROR_LOG_TAG = "DpTokenAuthError"

class AuthenticationRepository @Inject constructor(
    private val authenticationRemoteSource: AuthenticationService,
    private val rollingKeyEdgeAuthenticationService: RollingKeyEdgeAuthenticationService,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    @AppPreferencesStorage
    private val dataStorage: DataStorage
) {
    /**
     * magicId is nullable here, unlike the other device logins, and is passed through as is,
     * together with both passwords and the rolling key data, in one request.
     */
    fun changePasswordAndLogin(
        currentPassword: String,
        newPassword: String,
        applicationName: String,
        magicId: String?,
        rollingKeyData: String
    ): Single<LoginResponse> {
        val request = ChangePasswordAndLoginRequest(
            magicId = magicId,
            applicationName = applicationName,
            rollingKeyData = rollingKeyData,
            currentPassword = currentPassword,
            newPassword = newPassword
        )
        // doOnSuccess: warn when a successful login comes back without a dpToken
        return authenticationRemoteSource.changePasswordAndLogin(request)
            .doOnSuccess { response ->
                if (!response.hasErrorMessages() && response.isSuccess() && response.dpToken == null) {
                    // Logs only when the response has no error messages, reports success and still
                    // lacks a dpToken; a failed login with a null token logs nothing, and the
                    // response is passed on unchanged either way.
                    Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                        .w("changePasswordAndLogin returned null dpToken")
                }
            }
    }

    /**
     * Builds the request from the two arguments and returns the service Single untouched.
     */
    fun getPublicKey(
        publicKeyType: Int,
        applicationName: String
    ): Single<PublicKeyResponse> {
        return authenticationRemoteSource.getPublicKey(
            PublicKeyRequest(
                publicKeyType = publicKeyType,
                applicationName = applicationName
            )
        )
    }

    /**
     * Returns false both when the flag was stored as false and when it was never stored;
     * isLoginPinStatusPresent tells those two cases apart.
     */
    fun isLoginPinEnabled(): Boolean {
        return dataStorage.get(key = KEY_LOGIN_PIN_ENABLED, defaultValue = false)
    }

    /**
     * True once setLoginPinEnabled has stored any value, including false, until
     * removeLoginPinEnabledStatus deletes it.
     */
    fun isLoginPinStatusPresent(): Boolean {
        return dataStorage.contains(key = KEY_LOGIN_PIN_ENABLED)
    }

    /**
     * The biometric token travels in the request's tokenCipher field, and src is passed as null
     * explicitly.
     */
    fun loginBiometric(
        biometricToken: String,
        magicId: String,
        rollingKey: String,
        applicationName: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): Single<LoginResponse> {
        // The repository's LoginMode is mapped with asServiceDomain before it goes into the
        // request's mode field; the password and PIN logins do the same.
        val requestLoginMode = loginMode.asServiceDomain()
        // cast to LoginResponse, then warn on a missing dpToken
        return authenticationRemoteSource.loginDeviceBiometric(
            loginRequest = LoginRequest(
                tokenCipher = biometricToken,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            ),
            src = null,
        ).cast(LoginResponse::class.java).doOnSuccess { response ->
            if (!response.hasErrorMessages() && response.isSuccess() && response.dpToken == null) {
                // Same condition as changePasswordAndLogin; only the message names a different
                // call.
                Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                    .w("loginDeviceBiometric returned null dpToken")
            }
        }
    }

    /**
     * Builds the same LoginRequest as loginBiometric but sends it to the edge service, with no src
     * argument, no cast and no dpToken warning.
     */
    suspend fun loginBiometricEdge(
        biometricToken: String,
        magicId: String,
        rollingKey: String,
        applicationName: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): LoginResponse {
        val requestLoginMode = loginMode.asServiceDomain()
        return rollingKeyEdgeAuthenticationService.loginDeviceBiometric(
            loginRequest = LoginRequest(
                tokenCipher = biometricToken,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            )
        )
    }

    /**
     * Device-only login sends just magicId, rolling key and application name, with no credential,
     * mode, location or device information.
     */
    fun loginDevice(
        magicId: String,
        rollingKey: String,
        applicationName: String
    ): Single<LoginResponse> {
        return authenticationRemoteSource
            .loginDeviceOnly(
                loginRequest = DeviceOnlyLoginRequest(
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName
                )
            ).doOnSuccess { response ->
                if (!response.hasErrorMessages() && response.isSuccess() && response.dpToken == null) {
                    Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                        .w("loginDevice returned null dpToken")
                }
            }
    }

    /**
     * Edge counterpart of loginDevice with the same request and no dpToken warning.
     */
    suspend fun loginDeviceEdge(
        magicId: String,
        rollingKey: String,
        applicationName: String
    ): LoginResponse {
        return rollingKeyEdgeAuthenticationService
            .loginDeviceOnly(
                loginRequest = DeviceOnlyLoginRequest(
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName
                )
            )
    }

    /**
     * The password goes in the request's password field; the other fields match loginPin and
     * loginBiometric.
     */
    fun loginPassword(
        password: String,
        magicId: String,
        rollingKey: String,
        applicationName: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): Single<LoginResponse> {
        val requestLoginMode = loginMode.asServiceDomain()
        return authenticationRemoteSource.loginPassword(
            loginRequest = LoginRequest(
                password = password,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            )
        ).doOnSuccess { response ->
            if (!response.hasErrorMessages() && response.isSuccess() && response.dpToken == null) {
                Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                    .w("loginPassword returned null dpToken")
            }
        }
    }

    /**
     * helixToken defaults to null and is passed to the edge service beside the request rather than
     * inside it.
     */
    suspend fun loginPasswordEdge(
        password: String,
        magicId: String,
        rollingKey: String,
        applicationName: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?,
        helixToken: String? = null
    ): LoginResponse {
        val requestLoginMode = loginMode.asServiceDomain()
        return rollingKeyEdgeAuthenticationService.loginPassword(
            loginRequest = LoginRequest(
                password = password,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            ),
            helixToken = helixToken,
        )
    }

    /**
     * Like loginPassword, but the secret goes in the pin field.
     */
    fun loginPin(
        pin: String,
        magicId: String,
        rollingKey: String,
        applicationName: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): Single<LoginResponse> {
        val requestLoginMode = loginMode.asServiceDomain()
        return authenticationRemoteSource.loginPin(
            loginRequest = LoginRequest(
                pin = pin,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            )
        ).doOnSuccess { response ->
            if (!response.hasErrorMessages() && response.isSuccess() && response.dpToken == null) {
                Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                    .w("loginPin returned null dpToken")
            }
        }
    }

    /**
     * applicationName comes before magicId here, unlike loginPin, so callers passing arguments by
     * position must follow this order.
     */
    suspend fun loginPinEdge(
        pin: String,
        applicationName: String,
        magicId: String,
        rollingKey: String,
        loginMode: LoginMode,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?,
        helixToken: String? = null
    ): LoginResponse {
        val requestLoginMode = loginMode.asServiceDomain()
        return rollingKeyEdgeAuthenticationService.loginPin(
            loginRequest = LoginRequest(
                pin = pin,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                mode = requestLoginMode,
                location = locationInfo,
                deviceAndNetwork = deviceAndNetworkInfo,
            ),
            helixToken = helixToken
        )
    }

    /**
     * Suppresses the static-analysis warning about the number of parameters.
     */
    @Suppress("LongParameterList")
    fun loginUserAndPassword(
        username: String,
        password: String,
        deviceId: String,
        applicationName: String,
        allowOnboardingUsers: Boolean
    ): Single<AuthResponse> {
        // The device is identified only by its unique id.
        val authDeviceRequest = AuthDeviceRequest(
            uniqueDeviceId = deviceId,
        )
        return authenticationRemoteSource
            .loginUserAndPassword(
                authRequest = AuthRequest(
                    username = username,
                    password = password,
                    isAllowOnBoardingUsers = allowOnboardingUsers,
                    device = authDeviceRequest,
                    applicationName = applicationName,
                )
            ).doOnSuccess { response ->
                if (!response.hasErrorMessages() && response.isAuthenticated && response.dpToken == null) {
                    Timber.tag(DP_AUTH_TOKEN_ERROR_LOG_TAG)
                        .w("loginUsernamePassword returned null dpToken")
                }
            }
    }

    /**
     * Edge counterpart, sent to the edge service's loginUsernamePassword with the same AuthRequest
     * and no dpToken warning.
     */
    suspend fun loginUserAndPasswordEdge(
        username: String,
        password: String,
        deviceId: String,
        applicationName: String,
        allowOnboardingUsers: Boolean
    ): AuthResponse {
        val authDeviceRequest = AuthDeviceRequest(
            uniqueDeviceId = deviceId,
        )

        return rollingKeyEdgeAuthenticationService
            .loginUsernamePassword(
                authRequest = AuthRequest(
                    username = username,
                    password = password,
                    isAllowOnBoardingUsers = allowOnboardingUsers,
                    device = authDeviceRequest,
                    applicationName = applicationName,
                )
            )
    }

    /**
     * The response body is discarded, so the Completable only signals completion or the service
     * error.
     */
    fun logout(): Completable {
        // ignoreElement
        return authenticationRemoteSource.logout().ignoreElement()
    }

    /**
     * Unlike logout, the edge call needs the helix token from the caller, and it returns nothing.
     */
    suspend fun logoutEdge(helixToken: String) {
        rollingKeyEdgeAuthenticationService.logOff(
            helixToken = helixToken,
        )
    }

    /**
     * Pass-through; the rolling key DTO is returned without inspection.
     */
    fun refreshToken(): Single<BaseHelixRollingKeyDto> {
        return authenticationRemoteSource.refreshToken()
    }

    fun registerMobile(): Single<BaseHelixRollingKeyDto> {
        return authenticationRemoteSource.registerMobile()
    }

    /**
     * Afterwards isLoginPinStatusPresent returns false and isLoginPinEnabled falls back to false.
     */
    fun removeLoginPinEnabledStatus() {
        dataStorage.remove(KEY_LOGIN_PIN_ENABLED)
    }

    fun resetPin(
        newPin: String
    ): Single<Result<Void, ReasonMessages>> {
        // map the service response to a success or failure result
        return authenticationRemoteSource.resetPin(
            request = ResetPinRequest(
                newPin
            )
        ).map { serviceResponse ->
            val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
            // Any error in the response detail yields a failure carrying that detail; otherwise
            // the same detail is wrapped as success.
            when {
                responseDetail.hasErrors() -> Result.failure(responseDetail)
                else -> Result.success(responseDetail)
            }
        }
    }

    /**
     * Writes the flag, so isLoginPinStatusPresent returns true from then on, even when status is
     * false.
     */
    fun setLoginPinEnabled(status: Boolean) {
        dataStorage.set(key = KEY_LOGIN_PIN_ENABLED, value = status)
    }

    /**
     * Both passwords are passed to SetPasswordRequest by position, so their order must match its
     * constructor; there is no dpToken warning here.
     */
    fun setPassword(currentPassword: String, newPassword: String): Single<AuthResponse> {
        return authenticationRemoteSource
            .setPassword(
                setPasswordRequest = SetPasswordRequest(
                    currentPassword,
                    newPassword
                )
            )
    }
}

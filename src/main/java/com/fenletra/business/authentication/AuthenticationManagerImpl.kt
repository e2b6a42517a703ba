/*
 * Runs login, password change, net code verification and terms acceptance by combining
 * repositories, Helix and helper handlers. Each login reads device values at subscription time and
 * picks a login source: the DP rolling key handler when that switch is on, otherwise the
 * repository call matching the login type. When enabled, it wraps the source with a limited
 * service mode error fallback. The response is then processed, LoginComplete is published, the app
 * is initialised unless a skip case applies, and InitialiseAppComplete is published.
 * Authentication queries read the first value from Helix's authentication stream. A net code must
 * be requested before it is verified, because the request stores the rolling key seed that
 * verification uses.
 */
package com.fenletra.business.authentication

import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.LoginStage.InitialiseAppComplete
import com.fenletra.business.authentication.LoginStage.LoginComplete
import com.fenletra.business.authentication.LoginStage.TermsAndConditionsComplete
import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationLevelChanged
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.business.validators.PasswordValidationCodes
import com.fenletra.business.validators.PasswordValidator
import com.fenletra.business.validators.Validator
import com.fenletra.helix.Helix
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.authentication.LoginMode
import com.fenletra.repository.authentication.NetCodeRepository
import com.fenletra.repository.authentication.TermsAndConditionsRepository
import com.fenletra.repository.registration.RegistrationRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Levels that count as fully authenticated, both normal and limited service mode variants;
 * NON_AUTHENTICATED and any level not listed make isUserAuthenticated false.
 */
private val authenticatedLevels = arrayOf(
    AuthLevel.BIOMETRIC,
    AuthLevel.PASSWORD,
    AuthLevel.PIN,
    AuthLevel.TEMPORARY_PASSWORD,
    AuthLevel.BIOMETRIC_LSM,
    AuthLevel.PASSWORD_LSM,
    AuthLevel.PIN_LSM,
    AuthLevel.TEMPORARY_PASSWORD_LSM
)

/**
 * All collaborators are constructor-injected; loginStagePublisher is the single subject that feeds
 * observeLoginStage and receives every stage event from login, password change and terms update.
 */
class AuthenticationManagerImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val registrationRepository: RegistrationRepository,
    private val netCodeRepository: NetCodeRepository,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val helixAuthAdapter: HelixAuthAdapter,
    private val loginResponseHandler: LoginResponseHandler,
    private val initialiseApplicationHandler: InitialiseApplicationHandler,
    private val helix: Helix,
    private val logoutHandler: LogoutHandler,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val helixDataAdapter: HelixDataAdapter,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val passwordValidator: PasswordValidator,
    private val locationInfoProvider: LocationInfoProvider,
    private val deviceAndNetworkInfoProvider: DeviceAndNetworkInfoProvider,
    private val loginStagePublisher: PublishSubject<LoginStage>,
    private val limitedServiceModeHandler: LoginLimitedServiceModeHandler,
    private val dpRollingKeyAuthenticationHandler: DpRollingKeyAuthenticationHandler,
    private val rollingKeyAuthenticationSwitch: RollingKeyAuthenticationSwitch,
) : AuthenticationManager {

    /**
     * Applies LSM handling for deviceOnly logins.
     * Skipped when DP rolling key authentication is enabled.
     */
    private fun applyDeviceOnlyLoginLimitedServiceMode(
        loginObservable: Single<LoginResponse>,
        magicId: String,
        rollingKey: String,
        applicationName: String,
    ): Single<LoginResponse> =
        if (
            rollingKeyAuthenticationSwitch.isLimitedServiceModeEnabled() &&
            !rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()
        ) {
            // Only errors reach the handler, and successful responses pass through untouched. The
            // handler gets the failure together with the same device values, so it can supply a
            // replacement response or its own error.
            loginObservable.onErrorResumeNext { throwable ->
                limitedServiceModeHandler.handleDeviceOnlyLoginLimitedServiceMode(
                    throwable = throwable,
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName,
                )
            }
        } else {
            // Used when limited service mode is off or DP rolling key authentication is on; errors
            // then reach the caller unchanged.
            loginObservable
        }

    /**
     * Applies LSM handling for credentialed logins.
     * Skipped when DP rolling key authentication is enabled.
     */
    private fun applyLoginLimitedServiceMode(
        loginObservable: Single<LoginResponse>,
        loginType: LoginType,
        credential: String,
        mode: LoginMode,
        applicationName: String,
        magicId: String,
        rollingKey: String,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?,
    ): Single<LoginResponse> =
        if (
            rollingKeyAuthenticationSwitch.isLimitedServiceModeEnabled() &&
            !rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()
        ) {
            // Unlike the device-only variant, the handler also receives the login type,
            // credential, mode, location and device info, so it can act on the same request that
            // failed.
            loginObservable.onErrorResumeNext { throwable ->
                limitedServiceModeHandler.handleLoginLimitedServiceMode(
                    throwable = throwable,
                    loginType = loginType,
                    credential = credential,
                    mode = mode,
                    applicationName = applicationName,
                    magicId = magicId,
                    rollingKey = rollingKey,
                    locationInfo = locationInfo,
                    deviceAndNetworkInfo = deviceAndNetworkInfo,
                )
            }
        } else {
            loginObservable
        }

    // Maps each Helix change of previous and current level into the app's model, keeping both
    // sides of the transition.
    override fun authenticationLevel(): Flowable<AuthenticationLevelChanged> =
        helix.authentication()
            .map { AuthenticationLevelChanged(helixDataAdapter.toModel(it.previous), helixDataAdapter.toModel(it.current)) }

    /**
     * Convert [validationResult] to error code for Result: [ForceChangePasswordAndLoginResult]
     */
    private fun convertPasswordValidationToResultValidationCode(validationResult: Validator.ValidationResult<PasswordValidationCodes>): Int {
        // -1 means no mapped error: either the password is valid or its error type has no number
        // below.
        var errorCode = -1
        if (!validationResult.valid) {
            // Fixed numbering for the result type; for example PASSWORD_TOO_SHORT gives 2 and
            // CONTAINS_CLIENT_NUMBER gives 6, while any other type falls to -1.
            errorCode = when (validationResult.errorType) {
                PasswordValidationCodes.EMPTY_PASSWORD -> 1
                PasswordValidationCodes.PASSWORD_TOO_SHORT -> 2
                PasswordValidationCodes.INVALID_CHARACTERS -> 3
                PasswordValidationCodes.OTHER_INVALID_CHARACTERS -> 4
                PasswordValidationCodes.NOT_CONTAINING_NUMBERS_AND_LETTERS -> 5
                PasswordValidationCodes.CONTAINS_CLIENT_NUMBER -> 6
                else -> -1
            }
        }
        return errorCode
    }

    /**
     * Applies the appropriate login type (see [loginType]).
     * When DP rolling key authentication is enabled, delegates to [DpRollingKeyAuthenticationHandler].
     */
    private fun getLoginObservable(
        loginType: LoginType,
        credential: String,
        mode: LoginMode,
        applicationName: String,
        magicId: String,
        rollingKey: String,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?,
    ): Single<LoginResponse> =
        if (rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()) {
            // With the DP switch on, the login type is not branched on here; the handler receives
            // it and decides itself.
            dpRollingKeyAuthenticationHandler.login(
                loginType = loginType,
                credential = credential,
                mode = mode,
                applicationName = applicationName,
                magicId = magicId,
                rollingKey = rollingKey,
                locationInfo = locationInfo,
                deviceAndNetworkInfo = deviceAndNetworkInfo,
            )
        } else {
            // Each branch sends the same device, location and mode values and differs only in
            // which repository call carries the credential.
            when (loginType) {
                LoginType.PIN -> authenticationRepository.loginPin(
                    pin = credential,
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName,
                    loginMode = mode,
                    locationInfo = locationInfo,
                    deviceAndNetworkInfo = deviceAndNetworkInfo,
                )
                LoginType.PASSWORD -> authenticationRepository.loginPassword(
                    password = credential,
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName,
                    loginMode = mode,
                    locationInfo = locationInfo,
                    deviceAndNetworkInfo = deviceAndNetworkInfo,
                )
                LoginType.BIOMETRIC_TOKEN -> authenticationRepository.loginBiometric(
                    biometricToken = credential,
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName,
                    loginMode = mode,
                    locationInfo = locationInfo,
                    deviceAndNetworkInfo = deviceAndNetworkInfo,
                )
            }
        }

    /**
     * Initialises the application after a successful login, unless a password change, limited service mode
     * or a biometric step-up applies. See [InitialiseApplicationHandler.initialiseApplication]
     */
    private fun initialiseApplication(
        originalLoginResult: Result<LoginResult, ReasonMessages>,
        loginMode: LoginMode = LoginMode.NORMAL,
    ): Single<Result<LoginResult, ReasonMessages>> {
        // data may be null even on success, so the guards below check for null before reading the
        // flags.
        val loginResult = originalLoginResult.data
        return when {
            // Checked first: a failed login is returned unchanged and never initialises the app.
            !originalLoginResult.isSuccessful -> Single.just(originalLoginResult)
            // A login that requires a password change returns before initialisation, so the app is
            // initialised only after the change succeeds.
            loginResult != null && loginResult.mustChangePassword -> Single.just(originalLoginResult)
            loginResult != null && loginResult.authentication?.isLimitedServiceMode == true -> Single.just(originalLoginResult)
            // Checked after the result flags, so a BIOMETRIC_STEP_UP login is skipped even when it
            // succeeds with no other flag; a successful NORMAL login with neither flag set goes on
            // to the handler.
            loginMode == LoginMode.BIOMETRIC_STEP_UP -> Single.just(originalLoginResult)

            else -> initialiseApplicationHandler.initialiseApplication(originalLoginResult)
        }
    }

    // Validation runs first, and an invalid password returns a failed Result with no network call.
    // A valid one logs in with the stored magic ID and a freshly prepared rolling key, publishes
    // LoginComplete, initialises the app in the default NORMAL mode and publishes
    // InitialiseAppComplete. The login result is then wrapped so that its success flag and reasons
    // are kept.
    override fun changePasswordAndLogin(currentPassword: String, newPassword: String) =
        validatePassword(newPassword)
            .flatMap { validationResult ->
                if (!validationResult.valid) {
                    // For example, an empty new password gives validationErrorType 1 with empty
                    // reason messages.
                    Single.just(
                        Result.failure(
                            ForceChangePasswordAndLoginResult(
                                validationErrorType = convertPasswordValidationToResultValidationCode(
                                    validationResult
                                )
                            ), ReasonMessages.empty()
                        )
                    )
                } else {
                    authenticationRepository.changePasswordAndLogin(
                        currentPassword = currentPassword,
                        newPassword = newPassword,
                        applicationName = deviceRegistrationHandler.applicationId.applicationName,
                        magicId = deviceRegistrationHandler.magicId,
                        rollingKeyData = deviceRegistrationHandler.prepareRollingKey()
                    ).flatMap(loginResponseHandler::processLoginResponse)
                        .doOnSuccess { loginResult ->
                            loginStagePublisher.onNext(
                                LoginComplete(
                                    isSuccessful = loginResult.isSuccessful,
                                    isOnboarding = (loginResult.data as LoginResult?)?.isOnboarding
                                        ?: false
                                )
                            )
                        }
                        .flatMap { initialiseApplication(it) }
                        .doOnSuccess { finalResult ->
                            loginStagePublisher.onNext(
                                InitialiseAppComplete(
                                    isSuccessful = finalResult.isSuccessful
                                )
                            )
                        }
                        .map {
                            // Wraps whatever LoginResult is present, including null, so callers
                            // can read login details on failure as well as success.
                            val changePasswordResult = ForceChangePasswordAndLoginResult(
                                it.data as LoginResult?
                            )
                            if (it.isSuccessful) Result.success(changePasswordResult, it.reason)
                            else Result.failure(
                                changePasswordResult, it.reason
                            )
                        }
                }
            }

    // blockingFirst blocks the calling thread until Helix's authentication stream emits, so the
    // sync checks below depend on that stream supplying a current value.
    override fun currentAuthenticationLevel(): AuthenticationLevel =
        authenticationLevel().blockingFirst().current

    override fun enableStp() = registrationRepository.enableStraightThroughPayments()

    // Failure is decided only by hasErrorMessages. The failed Result carries only the reasons, not
    // the response.
    override fun getPublicKey(publicKeyType: PublicKeyType) = authenticationRepository.getPublicKey(
        publicKeyType.value, deviceRegistrationHandler.applicationId.applicationName
    ).map { response ->
        val reasonMessages = helixMessagesAdapter.toResponseDetail(response)
        val result = if (response.hasErrorMessages()) 
            Result.failure(reasonMessages) 
        else                           
            Result.success(response, reasonMessages)
        result
    }

    override val isLimitedServiceMode: Boolean
        get() = helix.isLimitedServiceMode()

    override val isLoginPinEnabled: Boolean
        get() = authenticationRepository.isLoginPinEnabled()

    override val isLoginPinStatusPresent: Boolean
        get() = authenticationRepository.isLoginPinStatusPresent()

    override fun isUserAuthenticated(): Boolean =
        currentAuthenticationLevel().level in authenticatedLevels

    // True for any level other than NON_AUTHENTICATED, which includes fully authenticated levels.
    override val isUserPartlyAuthenticated: Boolean
        get() = currentAuthenticationLevel().level != AuthLevel.NON_AUTHENTICATED

    override val isUserSteppedUp: Boolean
        get() = currentAuthenticationLevel().isSteppedUp

    // LoginComplete is published after response processing even when the login failed, with the
    // onboarding, password-change and limited-mode flags read from the result or false when there
    // is no data. InitialiseAppComplete is published for every result, including those where
    // initialisation was skipped.
    override fun login(loginType: LoginType, credential: String, mode: LoginMode): Single<Result<LoginResult, ReasonMessages>> =
        Single.defer {
            val location = locationInfoProvider.getLocationInfo()
            val deviceAndNetworkInfo = deviceAndNetworkInfoProvider.getDeviceAndNetworkInfo()
            val applicationName = deviceRegistrationHandler.applicationId.applicationName
            // A null magic ID is replaced so that the repository and handler calls below receive a
            // non-null String.
            val magicId = deviceRegistrationHandler.magicId ?: ""
            val rollingKey = deviceRegistrationHandler.prepareRollingKey()

            val loginObservable = getLoginObservable(
                loginType = loginType,
                credential = credential,
                mode = mode,
                applicationName = applicationName,
                magicId = magicId,
                rollingKey = rollingKey,
                locationInfo = location,
                deviceAndNetworkInfo = deviceAndNetworkInfo,
            )

            // The limited service mode wrapper goes around whichever source getLoginObservable
            // chose, so it covers both the repository and DP paths when its conditions hold.
            applyLoginLimitedServiceMode(
                loginObservable = loginObservable,
                loginType = loginType,
                credential = credential,
                mode = mode,
                applicationName = applicationName,
                magicId = magicId,
                rollingKey = rollingKey,
                locationInfo = location,
                deviceAndNetworkInfo = deviceAndNetworkInfo,
            )
        }.flatMap(loginResponseHandler::processLoginResponse)
            .doOnSuccess { loginResult ->
                loginStagePublisher.onNext(
                    LoginComplete(
                        isSuccessful = loginResult.isSuccessful,
                        isOnboarding = (loginResult.data as LoginResult?)?.isOnboarding ?: false,
                        mustChangePassword = (loginResult.data as LoginResult?)?.mustChangePassword
                            ?: false,
                        isLimitedServiceMode = (loginResult.data as LoginResult?)?.authentication?.isLimitedServiceMode
                            ?: false)
                )
            }
            .flatMap { initialiseApplication(it, mode) }
            .doOnSuccess { finalResult ->
                loginStagePublisher.onNext(
                    InitialiseAppComplete(
                        isSuccessful = finalResult.isSuccessful
                    )
                )
            }

    // Unlike login, this publishes no LoginStage events and does not initialise the app; it stops
    // after response processing.
    override fun loginDeviceOnly(): Single<Result<LoginResult, ReasonMessages>> =
        Single.defer {
            val rollingKey = deviceRegistrationHandler.prepareRollingKey()
            val magicId = deviceRegistrationHandler.magicId ?: ""
            val applicationName = deviceRegistrationHandler.applicationId.applicationName

            // Mirrors getLoginObservable's switch, but for a login that uses only the device's
            // magic ID and rolling key.
            val loginObservable = if (rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()) {
                dpRollingKeyAuthenticationHandler.loginDeviceOnly(
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName,
                )
            } else {
                authenticationRepository.loginDevice(
                    magicId = magicId,
                    rollingKey = rollingKey,
                    applicationName = applicationName
                )
            }

            applyDeviceOnlyLoginLimitedServiceMode(
                loginObservable = loginObservable,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
            )
        }.flatMap(loginResponseHandler::processLoginResponse)

    override fun logout(): Completable =
        logoutHandler.logout()

    // Because the source is a PublishSubject, subscribers see only events emitted after they
    // subscribe; BUFFER holds events a slow subscriber has not yet consumed.
    override fun observeLoginStage(): Flowable<LoginStage> =
        loginStagePublisher.toFlowable(BackpressureStrategy.BUFFER)

    override fun removeLoginPinEnabledStatus() {
        return authenticationRepository.removeLoginPinEnabledStatus()
    }

    // Must be called before verifyNetCode, because a successful response stores its data as the
    // rolling key seed that verification uses. The data itself is not returned, only the reasons.
    override fun requestNetCode(): Single<Result<Unit, ReasonMessages>> {
        return netCodeRepository.requestNetCode()
            .map {
                val result: Result<Unit, ReasonMessages>
                if (it.isSuccessful) {
                    deviceRegistrationHandler.rollingKeySeed = it.data
                    result = Result.success(it.reason)
                } else {
                    result = Result.failure(it.reason)
                }
                return@map result
            }
    }

    // let discards whatever Helix returns, so this override returns Unit.
    override fun resetAuthentication() =
        helix.resetAuthentication().let { }

    override fun resetPin(newPin: String): Single<Result<Void, ReasonMessages>> =
        authenticationRepository.resetPin(newPin)

    // Sends the app version and device type from the device registration handler, so the terms
    // returned match this build and device.
    override fun retrieveTermsAndConditions(isPreview: Boolean) =
        termsAndConditionsRepository.loadTermsAndConditions(
            appVersion = deviceRegistrationHandler.appVersion,
            deviceType = deviceRegistrationHandler.applicationId.deviceType,
            isPreview = isPreview,
        )

    override fun setLoginPinEnabled(status: Boolean) {
        authenticationRepository.setLoginPinEnabled(status)
    }

    // doOnSuccess fires for any emitted Result, so TermsAndConditionsComplete is published whether
    // or not the update Result reports success.
    override fun updateTermsAndConditions(termsAndConditionsId: String) =
        termsAndConditionsRepository
            .updateTermsAndConditions(termsAndConditionsId)
            .doOnSuccess {
                loginStagePublisher.onNext(TermsAndConditionsComplete)
            }

    // Deferring builds the rolling key and reads the device values at subscription time, after
    // requestNetCode has stored the seed.
    override fun verifyNetCode(netCode: String) = Single
        .defer {
            val rollingKey = deviceRegistrationHandler.createRollingKey(
                deviceRegistrationHandler.rollingKeySeed,
                "0000",
                false
            )
            val deviceId = deviceRegistrationHandler.deviceId
            val magicId = deviceRegistrationHandler.magicId ?: ""
            // Device model and manufacturer are cut to at most 20 characters before they are sent.
            val deviceType = StringUtils.truncate(deviceRegistrationHandler.androidInfoResolver.getDeviceModel(), 20)!!
            val deviceManufacturer = StringUtils.truncate(deviceRegistrationHandler.androidInfoResolver.getManufacturer(), 20)!!

            netCodeRepository.verifyNetCode(
                netCode,
                rollingKey,
                deviceId,
                magicId,
                deviceType,
                deviceManufacturer,
            ).flatMap { authResponse ->
                val authResponseData = authResponse.data
                // Authentication runs only when the response succeeded and carries data; a success
                // with null data falls to the failure branch.
                if (authResponse.isSuccessful && authResponseData != null) {
                    // The rolling key is confirmed only after Helix authentication succeeds; the
                    // server's reasons are replaced by empty reason messages.
                    helixAuthAdapter.authenticate(authResponseData)
                        .doOnSuccess { deviceRegistrationHandler.confirmRollingKey() }
                        .map { Result.success(it, ReasonMessages.empty()) }
                } else {
                    // On failure the rolling key stays unconfirmed and only the response's reasons
                    // are returned.
                    Single.just(Result.failure(authResponse.reason))
                }
            }
        }

    // fromCallable runs validation at subscription time, so a thrown exception becomes a Single
    // error instead of escaping the call.
    private fun validatePassword(newPassword: String): Single<Validator.ValidationResult<PasswordValidationCodes>> =
        Single.fromCallable { passwordValidator.validate(newPassword, null) }
}

/*
 * Connects registration, login, password and token requests to their repositories and turns the
 * raw responses into Result values that carry ReasonMessages. To register, the class builds the
 * device and a rolling key from the handler's seed and PIN, sends them with the location info,
 * maps the response, and on success saves the magic id and web tracker id. To deregister, it
 * removes the device remotely. If that device is the current one, it then logs out and clears the
 * local registration and cached profiles. It then emits a DeviceUnregistered value through a
 * subject that observeRegistrationStatus exposes. Login chooses one of two authentication paths by
 * reading a feature switch on each call.
 */
package com.fenletra.business.authentication

import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationResult
import com.fenletra.business.authentication.dto.BroadcastMessage
import com.fenletra.business.authentication.dto.DeregisterDeviceResult
import com.fenletra.business.authentication.dto.RegisterDeviceResult
import com.fenletra.business.authentication.dto.Switches
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.business.authentication.utils.DeviceRegistrationEvent
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.registration.dto.RegisterDeviceResponse
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.registration.DeRegistrationHandler
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.registration.RegistrationRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

internal class RegistrationModelImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val registrationRepository: RegistrationRepository,
    private val webTrackerRepository: WebTrackerRepository,
    private val helixAuthAdapter: HelixAuthAdapter,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val helixDataAdapter: HelixDataAdapter,
    private val logoutHandler: LogoutHandler,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val locationInfoProvider: LocationInfoProvider,
    private val rollingKeyAuthenticationSwitch: RollingKeyAuthenticationSwitch,
    private val dpRollingKeyAuthenticationHandler: DpRollingKeyAuthenticationHandler,
    private val appProfilesModel: AppProfilesModel,
    private val deRegistrationHandler: DeRegistrationHandler
) : RegistrationModel {

    /**
     * A PublishSubject does not replay, so a subscriber to observeRegistrationStatus sees only the
     * deregistrations that happen after it subscribes; deregisterDevice is the only place that
     * emits.
     */
    private val registrationStatePublisher = PublishSubject.create<DeviceUnregistered>()

    override fun registerMobile(): Single<Result<String, ReasonMessages>> =
        authenticationRepository.registerMobile().map {
            // Reads the message detail first so that it can be returned as the reason in both
            // branches.
            val detail = helixMessagesAdapter.toResponseDetail(it)
            // The unsafe-action flag alone makes the result a failure, even when the detail has no
            // errors.
            if (detail.hasErrors() || it.isUnsafeActionDetected) {
                Result.failure(detail)
            } else {
                // A null errorCode becomes an empty string, so the success value is never null.
                Result.success(it.errorCode ?: "", detail)
            }
        }

    override fun isUserRegistered(): Boolean {
        // Both conditions must hold: a stored magicId whose customer type is not NETBANK counts as
        // not registered.
        return deviceRegistrationHandler.magicId != null &&
                deviceRegistrationHandler.registeredCustomerType == RegisteredCustomerType.NETBANK
    }

    override fun setPassword(
        currentPassword: String,
        newPassword: String
    ): Single<Result<AuthenticationResult, ReasonMessages>> =
        authenticationRepository.setPassword(currentPassword, newPassword)
            .flatMap { helixAuthAdapter.processAuthResponse(it) }

    override fun getRegisteredDevices(): Single<Result<RegisteredDevices, ReasonMessages>> =
        registrationRepository.getRegisteredDevices()

    override fun refreshToken(): Single<Result<AuthenticationLevel, ReasonMessages>> =
        authenticationRepository.refreshToken()
            .flatMap { helixAuthAdapter.authenticate(it) }
            .map { Result.success(it, ReasonMessages.empty()) }
            .onErrorResumeNext { Single.just(Result.failure(ReasonMessages.empty())) }

    override fun registerDevice(
        pin: String?,
        termsAndConditionsId: Int,
        defaultDepositAccountProductCode: String?,
        defaultDepositAccountNumber: String?,
        setNetBankTcs: Boolean?
    ): Single<Result<RegisterDeviceResult, ReasonMessages>> {
        // The device and rolling key are computed when registerDevice is called, before anyone
        // subscribes, so repeated subscriptions reuse the same key.
        val currentDevice = deviceRegistrationHandler.buildDeviceForRegistration()
        val rollingKey =
            deviceRegistrationHandler.createRollingKey(deviceRegistrationHandler.rollingKeySeed, pin)

        return registrationRepository
            .registerDevice(
                currentDevice,
                rollingKey,
                if (termsAndConditionsId != 0) termsAndConditionsId else null,
                defaultDepositAccountNumber,
                defaultDepositAccountProductCode,
                setNetBankTcs,
                locationInfoProvider.getLocationInfo()
            )
            .map { handleRegisterDeviceResponse(it) }
            .doOnSuccess { result ->
                if (result.isSuccessful) {
                    // A null or empty magicId skips the handler, so no local registration is
                    // stored for it.
                    result.data?.magicId?.takeIf { it.isNotEmpty() }?.let {
                        deviceRegistrationHandler.handleRegisterDeviceSuccessful(it)
                    }
                    // The tracker id is passed on even when it is null.
                    webTrackerRepository.setWebTrackerId(result.data?.webTrackerId)
                }
            }
            .doOnError { throwable ->
                if (throwable is InvalidRollingKeyStateException) {
                    Timber.e(throwable, "Could not create rolling key from seed to register device")
                }
            }
    }

    override fun deregisterDevice(deviceId: String): Single<Result<DeregisterDeviceResult, ReasonMessages>> {
        return registrationRepository.removeDeviceRegistration(deviceId).flatMap { deregisterResult ->
            if (deregisterResult.isSuccessful) {
                // Compares against the locally stored id to decide whether this device is
                // deregistering itself.
                val isCurrentDevice = deviceRegistrationHandler.deviceId == deviceId
                val logoutCompletable = if (isCurrentDevice) {
                    logout()
                } else {
                    Completable.complete()
                }
                // Because of andThen, logout must complete before the Single.create body runs. If
                // logout errors, no local cleanup happens and no event is emitted.
                return@flatMap logoutCompletable
                    .andThen(
                        Single.create<Result<DeregisterDeviceResult, ReasonMessages>> {
                            // Local registration and cached profiles are cleared only for the
                            // current device. Removing another device leaves local state as it is.
                            if (isCurrentDevice) {
                                deviceRegistrationHandler.removeLocalDeviceRegistration()
                                // Clear local cache of profiles if current device is deregistered
                                appProfilesModel.clearCacheWithCoroutine()
                            }
                            // Emitted before the success value, so observers are notified before
                            // the caller of deregisterDevice receives its result.
                            registrationStatePublisher.onNext(
                                if (isCurrentDevice) DeviceUnregistered.Current else DeviceUnregistered.Other
                            )
                            it.onSuccess(
                                Result.success(
                                    DeregisterDeviceResult(isCurrentDevice),
                                    deregisterResult.reason
                                )
                            )
                        }
                    )
            } else {
                // The server's reason is passed through unchanged and no local state is touched.
                return@flatMap Single.just(Result.failure(deregisterResult.reason))
            }
        }
    }

    override fun getDeviceRegistrationEvents(): Flow<DeviceRegistrationEvent> =
        deviceRegistrationHandler.registrationEventFlow

    override fun login(
        username: String,
        password: String
    ): Single<Result<AuthenticationResult, ReasonMessages>> {
        // The switch is read on every login, so a change takes effect on the next call without
        // recreating this class.
        return if (rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()) {
            dpRollingKeyAuthenticationHandler.loginUserAndPassword(
                username = username,
                password = password,
                deviceId = deviceRegistrationHandler.deviceId,
                applicationName = deviceRegistrationHandler.applicationId.applicationName
            ).flatMap { helixAuthAdapter.processAuthResponse(it) }
        } else {
            // Only this path passes allowOnboardingUsers; both paths send the same device id and
            // application name and process the response the same way.
            authenticationRepository.loginUserAndPassword(
                username = username,
                password = password,
                deviceId = deviceRegistrationHandler.deviceId,
                applicationName = deviceRegistrationHandler.applicationId.applicationName,
                allowOnboardingUsers = true
            ).flatMap { helixAuthAdapter.processAuthResponse(it) }
        }
    }

    override fun observeRegistrationStatus(): Flowable<DeviceUnregistered> =
        registrationStatePublisher.toFlowable(BackpressureStrategy.LATEST)

    private fun logout() = logoutHandler.logout()

    internal fun handleRegisterDeviceResponse(serviceResponse: RegisterDeviceResponse): Result<RegisterDeviceResult, ReasonMessages> {
        // The notification is sent for every mapped response, including failures, because it comes
        // before any check of the response.
        deRegistrationHandler.notifyCurrentDeviceDeRegistration()
        val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
        val broadcastMessages =
            helixDataAdapter.toModel(
                serviceResponse.broadcastMessages
            )
        val switches = helixDataAdapter.toModel(serviceResponse.switches)

        val registerDeviceValue = RegisterDeviceResult(
            magicId = serviceResponse.magicId,
            webTrackerId = serviceResponse.trackerId,
            securityErrorCode = serviceResponse.securityErrorCode,
            broadcastMessages = broadcastMessages,
            switches = switches
        )

        // Same failure rule as registerMobile. The failure still carries registerDeviceValue, so
        // callers can read securityErrorCode, broadcast messages and switches from a failed
        // result.
        return if (responseDetail.hasErrors() || serviceResponse.isUnsafeActionDetected) {
            Result.failure(registerDeviceValue, responseDetail)
        } else {
            Result.success(registerDeviceValue, responseDetail)
        }
    }
}

/*
 * Turns Helix authentication responses into AuthenticationResult values wrapped in a Result with
 * the mapped ReasonMessages. processAuthResponse chooses the path. On failure it reads the current
 * level from helix.authentication(). On success it goes through authenticate, which hands the
 * response's tokens to helix.authenticate, and then stores any non-empty rolling key seed on the
 * shared DeviceRegistrationHandler. Private helpers pull out switches, the onboarding flag,
 * digital activation statuses and CCM status, and most of them give values only when the response
 * is an AuthResponse.
 */
package com.fenletra.business.authentication

import io.reactivex.Scheduler
import io.reactivex.Single
import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationResult
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.DigitalActivationStatus
import com.fenletra.business.authentication.dto.LoginSwitches
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.CcmStatus
import com.fenletra.helix.Helix
import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.BaseHelixAuthResponse
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import timber.log.Timber

class HelixAuthAdapter(
    private val helix: Helix,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val rxHelixScheduler: Scheduler,
    private val helixDataAdapter: HelixDataAdapter,
    private val helixMessagesAdapter: HelixMessagesAdapter
) {
    /**
     * Maps the first level emitted by helix.authenticate to the model type and delivers it on
     * rxHelixScheduler; firstOrError makes the Single fail if the stream completes without
     * emitting.
     */
    fun authenticate(response: BaseHelixRollingKeyDto): Single<AuthenticationLevel> {
        // A null dpToken, or the literal text "null", is only logged under the DpTokenAuthError
        // tag; the call below still goes ahead with that value.
        if (response.dpToken == null) {
            Timber.tag("DpTokenAuthError").w("HelixAuthAdapter: Calling helix.authenticate, DpToken is null")
        } else if (response.dpToken == "null") {
            Timber.tag("DpTokenAuthError").w("HelixAuthAdapter: Calling helix.authenticate, DpToken is \"null\"")
        }
        return helix.authenticate(response.authentication, response.nstToken, response.token, response.dpToken).map { helixDataAdapter.toModel(it) }.observeOn(rxHelixScheduler).firstOrError()
    }

    fun processAuthResponse(serviceResponse: BaseHelixAuthResponse): Single<Result<AuthenticationResult, ReasonMessages>> {
        val messages = helixMessagesAdapter.toResponseDetail(serviceResponse)
        // Either error messages or an unauthenticated flag leads to failure, so a response with
        // isAuthenticated true but with error messages still fails.
        return if (messages.hasErrors() || !serviceResponse.isAuthenticated) {
            // The failure still carries the current level from the first emission of
            // helix.authentication(); login switches are always null on this path.
            helix.authentication().firstOrError().map { authenticationChange ->
                Result.failure(
                    AuthenticationResult(
                        helixDataAdapter.toModel(authenticationChange.current),
                        deviceRegistrationHandler.deviceId,
                        mapDigitalActivationStatus(serviceResponse),
                        getOnboardingStatus(serviceResponse), switches = null,
                        ccm = toModelCcmStatusResult(serviceResponse.ccm)
                    ), messages
                )
            }
        } else {
            // The success Result is built only after helix.authenticate emits, so the level it
            // holds comes from that call.
            authenticate(serviceResponse).map { authLevel ->
                if (!serviceResponse.rollingKeySeed.isNullOrEmpty()) {
                    deviceRegistrationHandler.rollingKeySeed = serviceResponse.rollingKeySeed
                }
                Result.success(
                    AuthenticationResult(
                        authLevel,
                        deviceRegistrationHandler.deviceId,
                        mapDigitalActivationStatus(serviceResponse),
                        getOnboardingStatus(serviceResponse),
                        getLoginSwitches(serviceResponse),
                        ccm = toModelCcmStatusResult(serviceResponse.ccm)
                    ), messages
                )
            }
        }
    }

    /**
     * Only an AuthResponse carries switches; every other BaseHelixAuthResponse subtype yields
     * null.
     */
    private fun getLoginSwitches(serviceResponse: BaseHelixAuthResponse): LoginSwitches? =
        (serviceResponse as? AuthResponse)?.let {
            LoginSwitches(
                isAllowStatementPreferenceUpdateEnabled = it.switches.isAllowStatementPreferenceUpdateEnabled,
                isForcedChangePasswordEnabled = it.switches.isForcedChangePasswordEnabled
            )
        }

    private fun getOnboardingStatus(serviceResponse: BaseHelixAuthResponse): Boolean {
        // Gives false for a non-AuthResponse or a null isOnBoarding.
        return (serviceResponse as? AuthResponse)?.isOnBoarding ?: false
    }

    private fun mapDigitalActivationStatus(serviceResponse: BaseHelixAuthResponse): List<DigitalActivationStatus> {
        if (serviceResponse is AuthResponse) {
            serviceResponse.digitalActivationStatus?.let {
                // Each integer code maps to one status in order, for example [0, 2] becomes
                // NeedToSetPassword, NeedToAcceptTermsAndConditions; an unmapped code such as 5
                // becomes Unknown rather than failing.
                return it.map { digitalActivationStatus ->
                    when (digitalActivationStatus) {
                        0 -> DigitalActivationStatus.NeedToSetPassword
                        1 -> DigitalActivationStatus.NeedToRegisterForNetCode
                        2 -> DigitalActivationStatus.NeedToAcceptTermsAndConditions
                        else -> DigitalActivationStatus.Unknown
                    }
                }
            }
        }
        // Reached for non-AuthResponse responses or a null status list.
        return emptyList()
    }

    /**
     * A null ccm from the service gives a null ccm in the result.
     */
    private fun toModelCcmStatusResult(ccmStatus: CcmStatus?) = ccmStatus?.let {
        CcmStatusResult(
            status = ccmStatus.status,
            expiryDate = ccmStatus.expiryDate,
        )
    }
}

/*
 * Completes a login by calling initialiseApplication on the registration repository with the
 * device from DeviceRegistrationHandler, then merges the response into the earlier LoginResult. It
 * logs out when the earlier result has no data, when the response carries error messages, or when
 * the stream errors. Otherwise it returns success with the client name, terms and conditions,
 * switches and broadcast messages copied onto the earlier data.
 */
package com.fenletra.business.authentication

import io.reactivex.Single
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.registration.dto.InitialiseApplicationResponse
import com.fenletra.repository.registration.RegistrationRepository
import javax.inject.Inject

class InitialiseApplicationHandler @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val helixDataAdapter: HelixDataAdapter,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val logoutHandler: LogoutHandler
) {

    /**
     * Expects the Result of a prior login step; its data decides whether merging is possible at
     * all.
     */
    fun initialiseApplication(originalLoginResult: Result<LoginResult, ReasonMessages>): Single<Result<LoginResult, ReasonMessages>> {
        val originalLoginResultData = originalLoginResult.data
        return registrationRepository.initialiseApplication(deviceRegistrationHandler.buildDeviceForRegistration())
            .flatMap { serviceResponse ->
                val messages = helixMessagesAdapter.toResponseDetail(serviceResponse)
                // The service is still called when there is no login data, but the outcome is
                // always a failure holding only the new messages, emitted after logout completes.
                if (originalLoginResultData == null) {
                    logoutHandler.logout().toSingleDefault(Result.failure(messages))
                } else {
                    if (messages.hasErrors()) {
                        // The original login data is kept in the failure so callers can still
                        // inspect it.
                        logoutHandler.logout().toSingleDefault(Result.failure(originalLoginResultData, messages))
                    } else {
                        Single.just(
                            Result.success(
                                originalLoginResultData.copy(
                                    clientFullName = serviceResponse.clientFullName,
                                    termsAndConditions = processTermsAndConditions(serviceResponse),
                                    switches = helixDataAdapter.toModel(serviceResponse.switches),
                                    broadcastMessages = helixDataAdapter.toModel(serviceResponse.broadcastMessages)
                                ), messages
                            )
                        )
                    }
                }
            }.doOnError {
                // Logout is subscribed separately here as fire-and-forget, and the original error
                // still reaches the caller.
                logoutHandler.logout().toObservable<Any>().subscribe()
            }
    }

    /**
     * An Update is built only when both content and viewAllLink are present. The id must then be
     * non-null, or requireNotNull throws inside flatMap, which errors the stream and triggers the
     * logout above.
     */
    private fun processTermsAndConditions(serviceResponse: InitialiseApplicationResponse): TermsAndConditions =
        if (serviceResponse.termsAndConditions?.content != null && serviceResponse.termsAndConditions?.viewAllLink != null) {
            TermsAndConditions.Update(
                requireNotNull(serviceResponse.termsAndConditions?.termsAndConditionsId).toInt(),
                fullContentUrl = requireNotNull(serviceResponse.termsAndConditions?.viewAllLink) { "fullContentUrl cannot be null" },
                content = requireNotNull(serviceResponse.termsAndConditions?.content) { "T&C content cannot be null" }
            )
        } else {
            TermsAndConditions.NoChange
        }
}

package com.fenletra.business.authentication

import io.reactivex.Single
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.authentication.utils.HelixDataAdapter
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.dto.LoginBiometricResponse
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.biometric.BiometricRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Handler for processing the response from the log in service.
 */
class LoginResponseHandler @Inject constructor(
  private val helixMessagesAdapter: HelixMessagesAdapter,
  private val helixDataAdapter: HelixDataAdapter,
  private val helixAuthAdapter: HelixAuthAdapter,
  private val authenticationRepository: AuthenticationRepository,
  private val biometricRepository: BiometricRepository,
  private val deviceRegistrationHandler: DeviceRegistrationHandler,
) {

  /**
   * Handling the updated rolling key authentication vector.
   * @param dto the response DTO
   */
  private fun processAuthVectorResponse(dto: LoginResponse) {
    // Null and empty vectors are both skipped so an absent value never overwrites the stored
    // rolling key.
    if (!dto.rollingKeyAuthVector.isNullOrEmpty()) {
      Timber.v("Process login response -> updating rolling key authVector")
      deviceRegistrationHandler.updateRollingKey(dto.rollingKeyAuthVector)
    }
  }

  /**
   * The purpose of this for now is to make sure the biometric token is stored.
   */
  private fun processBiometricRollingToken(serviceResponse: LoginResponse) {
    if (serviceResponse is LoginBiometricResponse) {
      // Only a biometric response carries a token cipher; a null cipher leaves the stored token
      // unchanged.
      serviceResponse.biometricTokenCipher?.let { biometricRepository.storeToken(token = it) }
    }
  }

  /**
   * If the loaded customer does not have a PIN and they don't need to change their password, remove the login PIN enabled status.
   */
  private fun processPinStatus(serviceResponse: LoginResponse) {
    // Customers who must change their password keep the PIN-enabled status even without a
    // registered PIN.
    if (!serviceResponse.registeredPin && !serviceResponse.mustChangePassword()) {
      authenticationRepository.removeLoginPinEnabledStatus()
    }
  }

  /**
   * Translate the LoginResponse to a LoginResult by doing the following:
   * 1. Process the rolling key authentication vector i.e. new rolling key value is persisted.
   * 2. If the login response is successful or the password must be changed, process the PIN status and the biometric token.
   * 3. Authenticate the response to get the auth level.
   * 4. Return the loginDto with the final auth level and response detail.
   *
   * @param serviceResponse the login service response.
   *
   * @return a [Single] of the [Result] with the translated [LoginResult].
   */
  fun processLoginResponse(serviceResponse: LoginResponse): Single<Result<LoginResult, ReasonMessages>> {
    // Always process the returned authentication vector for a successful or failure login response
    processAuthVectorResponse(serviceResponse)

    // Response detail and model are built before the success check so the failure result carries
    // them too.
    val responseDetail = helixMessagesAdapter.toResponseDetail(serviceResponse)
    val loginDto = helixDataAdapter.toModel(serviceResponse)

    // We allow the app to proceed to Login Journey if the password needs to be changed.
    return if (serviceResponse.isSuccess() || serviceResponse.mustChangePassword()) {
      // PIN status and biometric token are only touched when login succeeded or a password change
      // is required; a failed login leaves stored state as it was.
      processPinStatus(serviceResponse)
      processBiometricRollingToken(serviceResponse)
      // An error from authenticate propagates as an error of the returned Single rather than a
      // failure Result.
      helixAuthAdapter.authenticate(serviceResponse)
        .map { authLevel ->
          Result.success(
            loginDto.copy(authentication = authLevel),
            responseDetail,
          )
        }
    }
    else {
      // Failure is still emitted as a successful Single holding a failure Result, so subscribers
      // do not see an error.
      Timber.v("Process login response -> NOT successful for response $serviceResponse")
      Single.just(
        Result.failure(
          loginDto,
          responseDetail,
        ),
      )
    }
  }
}

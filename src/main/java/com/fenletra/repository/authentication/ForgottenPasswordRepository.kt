/*
 * Forwards forgotten-password and account-recovery calls to ForgottenPasswordService, each method
 * building one request object from its arguments and returning the service Single unchanged. An
 * unauthenticated session context string is passed to retrieveClientNumber, to the net code
 * request and verification, and, as the context token, to the reset-password calls. The
 * registered-client reset also sends rolling key data and returns a LoginResponse, while the
 * unregistered variants send only the token and the new password.
 */
package com.fenletra.repository.authentication

import io.reactivex.Single
import com.fenletra.helix.services.authentication.dto.BaseHelixAuthResponse
import com.fenletra.helix.services.authentication.dto.BaseHelixContextResponse
import com.fenletra.helix.services.authentication.dto.ForgottenFlowType
import com.fenletra.helix.services.authentication.dto.IdentifyAndVerifyCustomerByCardRequest
import com.fenletra.helix.services.authentication.dto.IdentifyAndVerifyCustomerByCardResponse
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.helix.services.authentication.dto.RequestNetCodeForUnauthenticatedRequest
import com.fenletra.helix.services.authentication.dto.ResetPasswordRegisteredClientRequest
import com.fenletra.helix.services.authentication.dto.ResetPasswordUnregisteredClientRequest
import com.fenletra.helix.services.authentication.dto.RetrieveClientNumberRequest
import com.fenletra.helix.services.authentication.dto.RetrieveClientNumberResponse
import com.fenletra.helix.services.authentication.dto.VerifyNetCodeForUnauthenticatedRequest
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordService
import javax.inject.Inject

/**
 * The service is the only dependency; this class keeps no state of its own.
 */
class ForgottenPasswordRepository @Inject constructor(
    private val forgottenPasswordRemoteSource: ForgottenPasswordService,
) {

    @Suppress("LongParameterList")
    fun identifyAndVerifyCustomerByCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        magicId: String?,
        deviceId: String,
        isPrimaryCardHolder: Boolean?,
        isEncrypted: Boolean
    ): Single<IdentifyAndVerifyCustomerByCardResponse> {
        // forgottenFlowType.value is passed positionally among named arguments, so it must stay in
        // the constructor's seventh slot or the call stops compiling; magicId and
        // isPrimaryCardHolder may be null.
        return forgottenPasswordRemoteSource.identifyAndVerifyCustomerByCard(
            IdentifyAndVerifyCustomerByCardRequest(
                cardNumber = cardNumber,
                cardPin = pin,
                magicId = magicId,
                deviceId = deviceId,
                isPrimaryCardHolder = isPrimaryCardHolder,
                forgottenFlowType.value,
                isEncrypted = isEncrypted,
            )
        )
    }

    fun requestNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: String
    ): Single<BaseHelixContextResponse> {
        // The session context is the request's only field.
        return forgottenPasswordRemoteSource
            .requestNetCodeForUnauthenticatedClient(
                request = RequestNetCodeForUnauthenticatedRequest(
                    unauthenticatedSessionContext
                )
            )
    }

    fun resetPasswordAndLogin(
        contextToken: String,
        newPassword: String,
        rollingKeyData: String
    ): Single<LoginResponse> {
        // The rolling key data travels in the request's authData field.
        return forgottenPasswordRemoteSource.resetPasswordAndLogin(
            request = ResetPasswordRegisteredClientRequest(
                unauthenticatedContextToken = contextToken,
                newPassword = newPassword,
                authData = rollingKeyData
            )
        )
    }

    fun resetPasswordAndLoginForUnregisteredUser(
        contextToken: String,
        newPassword: String
    ): Single<BaseHelixAuthResponse> {
        // Sends the same request type as resetPasswordForUnregisteredUser, but through a different
        // service call that returns an auth response.
        return forgottenPasswordRemoteSource.resetPasswordAndLoginForUnregisteredUser(
            request = ResetPasswordUnregisteredClientRequest(
                unauthenticatedContextToken = contextToken,
                newPassword = newPassword
            )
        )
    }

    fun resetPasswordForUnregisteredUser(
        unauthenticatedSessionContext: String,
        newPassword: String,
    ): Single<BaseHelixRollingKeyDto> {
        // The session context is placed in the unauthenticatedContextToken field, and the service
        // answers with a rolling key DTO.
        return forgottenPasswordRemoteSource.resetPasswordForUnregisteredUser(
            ResetPasswordUnregisteredClientRequest(
                unauthenticatedContextToken = unauthenticatedSessionContext,
                newPassword = newPassword
            )
        )
    }

    fun retrieveClientNumber(
        unauthenticatedSessionContext: String
    ): Single<RetrieveClientNumberResponse> {
        // The client number comes back inside the response for the given session context.
        return forgottenPasswordRemoteSource
            .retrieveClientNumber(
                request = RetrieveClientNumberRequest(
                    unauthenticatedSessionContext
                )
            )
    }

    fun verifyNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: String,
        netCode: String
    ): Single<BaseHelixContextResponse> {
        // Both values are passed by position, so their order must match
        // VerifyNetCodeForUnauthenticatedRequest's constructor.
        return forgottenPasswordRemoteSource
            .verifyNetCodeForUnauthenticatedClient(
                request = VerifyNetCodeForUnauthenticatedRequest(
                    unauthenticatedSessionContext,
                    netCode
                )
            )
    }
}

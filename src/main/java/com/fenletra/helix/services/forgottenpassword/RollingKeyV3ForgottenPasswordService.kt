package com.fenletra.helix.services.forgottenpassword

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.helix.services.authentication.dto.BaseHelixAuthResponse
import com.fenletra.helix.services.authentication.dto.BaseHelixContextResponse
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

/**
 * Service responsible for handling forgotten password related Helix API requests.
 */
interface RollingKeyV3ForgottenPasswordService : ForgottenPasswordService {

    /**
     * Request to identify & verify customer by card.
     *
     * @param identifyAndVerifyCustomerByCardRequest an object containing a client's card details.
     * @return an instance of [IdentifyAndVerifyCustomerByCardResponse] for the entered account.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/identify-and-verify-customer-by-card")
    override fun identifyAndVerifyCustomerByCard(@Body identifyAndVerifyCustomerByCardRequest:
                                        IdentifyAndVerifyCustomerByCardRequest?)
            : Single<IdentifyAndVerifyCustomerByCardResponse>

    /**
     * Request a NetCode for an unauthenticated client.
     *
     * @param request an instance of [RequestNetCodeForUnauthenticatedRequest] containing all the information
     * required for a client to validate their account to request a NetCode.
     * @return an instance of [BaseHelixContextResponse] containing the required login context data for a new user
     * session, if available.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/step-up-send-unauthenticated-netcode")
    override fun requestNetCodeForUnauthenticatedClient(@Body request: RequestNetCodeForUnauthenticatedRequest)
            : Single<BaseHelixContextResponse>

    /**
     * Resets a registered users password and logins the user in if the supplied details are correct.
     *
     * @param request an instance of [ResetPasswordRegisteredClientRequest] containing all the necessary information
     * required to validate the client.
     * @return an instance of [LoginResponse] depending on whether the login attempt was successful or not.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/reset-password-and-login")
    override fun resetPasswordAndLogin(@Body request: ResetPasswordRegisteredClientRequest)
            : Single<LoginResponse>

    /**
     * Resets a unregistered customers password and then logins in the user.
     *
     * @param request an instance of [ResetPasswordUnregisteredClientRequest] object
     * comprising the customer's credentials to help identify and authenticate the user.
     * @return an instance of [BaseHelixAuthResponse] depending on whether the login attempt was successful or not.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/reset-password-and-login-for-unregistered-user")
    override fun resetPasswordAndLoginForUnregisteredUser(@Body request: ResetPasswordUnregisteredClientRequest)
            : Single<BaseHelixAuthResponse>

    /**
     * Resets a unregistered customers password.
     *
     * @param request an instance of [ResetPasswordUnregisteredClientRequest] object
     * comprising the customer's credentials to help identify and authenticate the user.
     * @return an instance of [BaseHelixRollingKeyDto] depending on whether the reset was successful or not.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/reset-password-for-unregistered-user")
    override fun resetPasswordForUnregisteredUser(@Body request: ResetPasswordUnregisteredClientRequest)
            : Single<BaseHelixRollingKeyDto>

    /**
     * Retrieve a client's number
     *
     * @param request an instance of [RetrieveClientNumberRequest] containing all the information needed to identify
     * a client.
     * @return an instance of [RetrieveClientNumberResponse] containing the client number if the client
     * has been identified.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/retrieve-netbank-id")
    override fun retrieveClientNumber(@Body request: RetrieveClientNumberRequest)
            : Single<RetrieveClientNumberResponse>

    /**
     * Validates a NetCode for an unauthenticated client.
     *
     * @param request an instance of [VerifyNetCodeForUnauthenticatedRequest] containing all the information required
     * for a client to validate their account and a NetCode has been requested.
     * @return an instance of [BaseHelixContextResponse] containing the required login context data for a new user
     * session, if available.
     */
    @POST("${SERVICE_PATH_PREFIX}/forgotten-details/step-up-verify-unauthenticated-netcode")
    override fun verifyNetCodeForUnauthenticatedClient(@Body request: VerifyNetCodeForUnauthenticatedRequest)
            : Single<BaseHelixContextResponse>

    /**
     * Every endpoint in this interface is this prefix followed by a forgotten-details path. The
     * suffixes must stay identical to those in RollingKeyV4ForgottenPasswordService, because the
     * proxy swaps between the two per call and callers expect the same operation behind each
     * method. retrieveClientNumber maps to the retrieve-netbank-id suffix, not one named after the
     * method.
     */
    companion object {
        // Changing this string moves all seven endpoints at once. It differs from the v4 prefix in
        // both the service name segment and the version segment, so editing only one of those
        // segments yields a route that matches neither version.
        private const val SERVICE_PATH_PREFIX = "/Neon/Apps/ESD.NetBank.Authentication.RollingKey/v3/App/services"
    }
}

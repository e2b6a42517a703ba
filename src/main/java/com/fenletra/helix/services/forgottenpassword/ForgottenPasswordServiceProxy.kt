package com.fenletra.helix.services.forgottenpassword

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
 *
 * This class is responsible for determining whether or not to make use of Helix Rolling Key v4 or delegate to Helix
 * Rolling Key v3.
 */

class ForgottenPasswordServiceProxy(private val rollingKeyV3ForgottenPasswordService: RollingKeyV3ForgottenPasswordService,
                                    private val rollingKeyV4ForgottenPasswordService: RollingKeyV4ForgottenPasswordService,
                                    private val isRollingKeyV4Enabled: () -> Boolean) : ForgottenPasswordService {


    /**
     * The flag is read on every call, not once at construction. A change to it therefore applies
     * from the next request onward without rebuilding the proxy. Both targets implement
     * ForgottenPasswordService, so every override below forwards its arguments unchanged to
     * whichever one this returns, including a null card request for
     * identifyAndVerifyCustomerByCard.
     */
    fun getForgottenPasswordService(): ForgottenPasswordService {
        // Nothing here catches an exception thrown by the flag supplier. It reaches the caller of
        // the forwarded method, and no service is chosen for that call.
        return if (isRollingKeyV4Enabled()) {
            // Chosen only while the flag returns true; a request already dispatched keeps the
            // service picked at that moment.
            rollingKeyV4ForgottenPasswordService
        } else {
            // v3 is the fallback whenever the flag is false. Both services declare the same
            // endpoint suffixes and the same request and response types, differing only in their
            // path prefix. Switching therefore changes which server route is hit, not what callers
            // pass or receive.
            rollingKeyV3ForgottenPasswordService
        }
    }

    /**
     * Request to identify & verify customer by card.
     *
     * @param identifyAndVerifyCustomerByCardRequest an object containing a client's card details.
     * @return an instance of [IdentifyAndVerifyCustomerByCardResponse] for the entered account.
     */
    override fun identifyAndVerifyCustomerByCard(identifyAndVerifyCustomerByCardRequest: IdentifyAndVerifyCustomerByCardRequest?)
            : Single<IdentifyAndVerifyCustomerByCardResponse> =
        getForgottenPasswordService().identifyAndVerifyCustomerByCard(identifyAndVerifyCustomerByCardRequest)

    /**
     * Request a NetCode for an unauthenticated client.
     *
     * @param request an instance of [RequestNetCodeForUnauthenticatedRequest] containing all the information
     * required for a client to validate their account to request a NetCode.
     * @return an instance of [BaseHelixContextResponse] containing the required login context data for a new user
     * session, if available.
     */
    override fun requestNetCodeForUnauthenticatedClient(request: RequestNetCodeForUnauthenticatedRequest)
            : Single<BaseHelixContextResponse> =
        getForgottenPasswordService().requestNetCodeForUnauthenticatedClient(request)

    /**
     * Resets a registered users password and logins the user in if the supplied details are correct.
     *
     * @param request an instance of [ResetPasswordRegisteredClientRequest] containing all the necessary information
     * required to validate the client.
     * @return an instance of [LoginResponse] depending on whether the login attempt was successful or not.
     */
    override fun resetPasswordAndLogin(request: ResetPasswordRegisteredClientRequest): Single<LoginResponse> =
        getForgottenPasswordService().resetPasswordAndLogin(request)

    /**
     * Resets a unregistered customers password and then logins in the user.
     *
     * @param request an instance of [ResetPasswordUnregisteredClientRequest] object
     * comprising the customer's credentials to help identify and authenticate the user.
     * @return an instance of [BaseHelixAuthResponse] depending on whether the login attempt was successful or not.
     */
    override fun resetPasswordAndLoginForUnregisteredUser(request: ResetPasswordUnregisteredClientRequest)
            : Single<BaseHelixAuthResponse> =
        getForgottenPasswordService().resetPasswordAndLoginForUnregisteredUser(request)

    /**
     * Resets a unregistered customers password.
     *
     * @param request an instance of [ResetPasswordUnregisteredClientRequest] object
     * comprising the customer's credentials to help identify and authenticate the user.
     * @return an instance of [BaseHelixRollingKeyDto] depending on whether the reset was successful or not.
     */
    override fun resetPasswordForUnregisteredUser(request: ResetPasswordUnregisteredClientRequest)
            : Single<BaseHelixRollingKeyDto> =
        getForgottenPasswordService().resetPasswordForUnregisteredUser(request)

    /**
     * Retrieve a client's number
     *
     * @param request an instance of [RetrieveClientNumberRequest] containing all the information needed to identify
     * a client.
     * @return an instance of [RetrieveClientNumberResponse] containing the client number if the client
     * has been identified.
     */
    override fun retrieveClientNumber(request: RetrieveClientNumberRequest): Single<RetrieveClientNumberResponse> =
        getForgottenPasswordService().retrieveClientNumber(request)

    /**
     * Validates a NetCode for an unauthenticated client.
     *
     * @param request an instance of [VerifyNetCodeForUnauthenticatedRequest] containing all the information required
     * for a client to validate their account and a NetCode has been requested.
     * @return an instance of [BaseHelixContextResponse] containing the required login context data for a new user
     * session, if available.
     */
    override fun verifyNetCodeForUnauthenticatedClient(request: VerifyNetCodeForUnauthenticatedRequest)
            : Single<BaseHelixContextResponse> =
        getForgottenPasswordService().verifyNetCodeForUnauthenticatedClient(request)
}

package com.fenletra.business.authentication

import io.reactivex.Single
import com.fenletra.business.authentication.dto.ChangePasswordResult
import com.fenletra.business.authentication.dto.ForceChangePasswordAndLoginResult
import com.fenletra.business.authentication.dto.ForgottenFlowType
import com.fenletra.business.authentication.dto.RetrieveClientNumberResult
import com.fenletra.business.authentication.dto.UnauthenticatedSessionContext
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardResult
import com.fenletra.business.authentication.dto.VerifyNetCodeForUnauthenticatedClientResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import kotlin.Unit

/**
 * Contract for the forgotten password and forgotten client number flows. Every call returns a
 * Single that yields a Result carrying ReasonMessages, so failures from Helix come back as data
 * and not as a stream error.
 */
interface ForgottenPasswordManager {
    /**
     * Requests a new Net Code for an unauthenticated client using their Unauthenticated Session Context.
     *
     * @param unauthenticatedSessionContext The Unauthenticated Session Context for the client whose Net Code will be requested.
     *
     * @return A [Single] containing a [Result] that indicates the success of the request and any [ReasonMessages].
     */
    fun requestNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext
    ): Single<Result<Unit, ReasonMessages>>

    /**
     * Resets the forgotten password for an unregistered client using their Client Number,
     * then logs the client in.
     *
     * @param unauthenticatedSessionContext The [UnauthenticatedSessionContext] for the client whose password will be reset.
     * @param clientNumber The Client Number for the client whose password will be reset.
     * @param newPassword The new password that will be used as part of the reset.
     *
     * @return A [Single] containing a [Result] indicating the success of the reset and log in, as well as the [ReasonMessages] returned by Helix.
     */
    fun resetForgottenPasswordAndLoginUnregisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        clientNumber: String,
        newPassword: String
    ): Single<Result<ChangePasswordResult, ReasonMessages>>

    /**
     * Resets the forgotten password for an unregistered client using their Client Number,
     * but does not log the client in.
     *
     * @param unauthenticatedSessionContext The [UnauthenticatedSessionContext] for the client whose password will be reset.
     * @param clientNumber The Client Number for the client whose password will be reset.
     * @param newPassword The new password that will be used as part of the reset.
     *
     * @return A [Single] containing a [Result] indicating the success of the reset, as well as the [ReasonMessages] returned by Helix.
     */
    fun resetForgottenPasswordUnregisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        clientNumber: String,
        newPassword: String
    ): Single<Result<ChangePasswordResult, ReasonMessages>>

    /**
     * Resets the forgotten password for a registered client,
     * then logs the client in.
     *
     * @param unauthenticatedSessionContext The [UnauthenticatedSessionContext] for the client whose password will be reset.
     * @param newPassword The new password that will be used as part of the reset.
     *
     * @return A [Single] containing a [Result] indicating the success of the reset and log in, as well as the [ForceChangePasswordAndLoginResult] containing the relevant information to continue logging in,
     * and the [ReasonMessages] returned by Helix.
     */
    fun resetForgottenPasswordAndLoginRegisteredClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        newPassword: String
    ): Single<Result<ForceChangePasswordAndLoginResult, ReasonMessages>>

    /**
     * Verifies a customer using their Credit Card.
     *
     * @param forgottenFlowType      The forgotten flow being followed - see [ForgottenFlowType]
     * @param cardNumber             The credit card number of the card being verified.
     * @param pin                    The credit card PIN of the card being verified.
     * @param isEncrypted            Indicates if the [cardNumber] and [pin] are already encrypted.
     *
     * @return A [Single] containing a [Result] indicating the success of the verification, as well
     * as the [ReasonMessages] returned by Helix
     * [VerifyCustomerByCreditCardResult] containing the Client Number to be
     * used for forgotten password flow and the Authentication Key to be
     * used for any other Helix calls.
     */
    fun verifyCustomerByCreditCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        isEncrypted: Boolean,
    ): Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>>

    /**
     * Same verification as the overload above, plus an isPrimaryCardHolder flag passed with the
     * card details. Keep both overloads in step when changing either one.
     */
    fun verifyCustomerByCreditCard(
        forgottenFlowType: ForgottenFlowType,
        cardNumber: String,
        pin: String,
        isPrimaryCardHolder: Boolean,
        isEncrypted: Boolean,
    ): Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>>

    /**
     * Verifies a NetCode of an unauthenticated client using their Unauthenticated Session Context.
     *
     * @param unauthenticatedSessionContext The Unauthenticated Session Context for the client whose NetCode are being verified.
     * @param netCode The NetCode to be verified.
     *
     * @return A [Single] containing a [Result] that indicates the success of the verification and any [ReasonMessages].
     */
    fun verifyNetCodeForUnauthenticatedClient(
        unauthenticatedSessionContext: UnauthenticatedSessionContext,
        netCode: String
    ): Single<Result<VerifyNetCodeForUnauthenticatedClientResult, ReasonMessages>>

    /**
     * Retrieve a Client's Client Number and Masked Userid given their Unauthenticated Session Context.
     *
     * @param unauthenticatedSessionContext The Unauthenticated Session Context for the client whose Client Number will be retrieved.
     *
     * @return A [Single] containing a [Result] indicating the success of the retrieval of the Client's Client Number and Masked Userid and any [ReasonMessages].
     */
    fun retrieveClientNumber(
        unauthenticatedSessionContext: UnauthenticatedSessionContext
    ): Single<Result<RetrieveClientNumberResult, ReasonMessages>>
}

package com.qualevik.fido.client.sdk.uaf.client;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.ErrorFactory;

/**
 * The UAF client error codes (see FIDO UAF Client API specification FIDOClientAPIError).
 */

public enum UafClientErrorCode {

    /**
     * The action was successfully completed (Or okay to proceed). This is also returned by the
     * client in response to the CHECK_POLICY operation, to indicate that the operation is valid
     * given its current understanding of the user state.
     */
    NO_ERROR(0, ErrorFactory.NO_ERROR_CODE),
    /**
     * User is currently doing a required authenticator-specific action
     * (eg. performing the required gesture), or has a required UI interaction open,
     * and the system is temporarily not processing other messages.
     */
    WAIT_USER_ACTION(1, ErrorFactory.WAIT_USER_ACTION_CODE),
    /**
     * The transport used doesn’t meet the client’s requirement for secure channels.
     */
    INSECURE_TRANSPORT(2, ErrorFactory.INSECURE_TRANSPORT_CODE),
    /**
     * The user cancelled the authentication attempt, or the user made another choice,
     * such as not to release the requested information.
     */
    USER_CANCELLED(3, ErrorFactory.USER_CANCELLED_CODE),
    /**
     * The FIDO Client doesn’t support the requested UAF protocol version
     */
    UNSUPPORTED_VERSION(4, ErrorFactory.UNSUPPORTED_VERSION_CODE),
    /**
     * The FIDO Client does not possess an authenticator that matches the requested authentication
     * parameters.
     */
    NO_SUITABLE_AUTHENTICATOR(5, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE),
    /**
     * A UAF message was miss-formed.
     */
    PROTOCOL_ERROR(6, ErrorFactory.PROTOCOL_ERROR_CODE),
    /**
     * The application identity (FacetID) of the caller was not allowed for this AppID.
     */
    UNTRUSTED_FACET_ID(7, ErrorFactory.UNTRUSTED_FACET_ID_CODE),
    /**
     * The key material for this FIDO Server and user is no longer present on the system.
     */
    KEY_DISAPPEARED_PERMANENTLY(9, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE),
    /**
     * The UAF user has denied access to the authenticator for this application.
     */
    AUTHENTICATOR_ACCESS_DENIED(12, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE),
    /**
     * The RP app displayed a different transaction from the one the user approved.
     */
    INVALID_TRANSACTION_CONTENT(13, ErrorFactory.INVALID_TRANSACTION_CONTENT_CODE),
    /**
     * The user took too long to complete an operation, failing a general timeout
     * policy for the operation.
     */
    USER_NOT_RESPONSIVE(14, ErrorFactory.USER_NOT_RESPONSIVE_CODE),
    /**
     * Not enough authenticator resources available to complete the operation
     */
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(15, ErrorFactory.INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE),
    /**
     * The user exceeded an authenticator-specific retry policy.
     */
    USER_LOCKOUT(16, ErrorFactory.USER_LOCKOUT_CODE),
    /**
     * The key material for this FIDO Server and user was not found on the system.
     */
    USER_NOT_ENROLLED(17, ErrorFactory.USER_NOT_ENROLLED_CODE),

    /** Unlisted FIDO Client API Error Codes are unknown. */
    UNKNOWN(255, ErrorFactory.UNEXPECTED_ERROR_CODE);

    /**
     * value is the number a UAF client returns; sdkErrorCode is the SDK code that toError reports
     * for it.
     */
    private final int value;
    private final int sdkErrorCode;

    /**
     * Maps the UAF client error code to the SDK error.
     *
     * @return the SDK error.
     */
    public com.qualevik.fido.client.sdk.core.Error toError(final Context context) {
        // Several constants share SDK codes with AsmErrorMapper, but the numbers differ: 2 is
        // INSECURE_TRANSPORT here but access denied there.
        return ErrorFactory.createError(context, this.sdkErrorCode);
    }

    /**
     * Maps the integer value of an ErrorCode binary value to the enumeration.
     *
     * @param value the integer Error Code value.
     * @throws IllegalArgumentException when the int value is not correct.
     * @return the enumeration
     */
    public static UafClientErrorCode fromValue(final int value) {
        // A linear scan is enough for this few constants; the first match wins, so each value must
        // stay unique.
        for (UafClientErrorCode e : values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        // Values with no constant, such as 8 or 10, throw instead of mapping to UNKNOWN; only 255
        // returns UNKNOWN.
        throw new IllegalArgumentException("Invalid ErrorCode value: " + value);
    }

    private UafClientErrorCode(final int value, final int sdkErrorCode) {
        this.value = value;
        this.sdkErrorCode = sdkErrorCode;
    }

    public int getValue() {
        return this.value;
    }

}

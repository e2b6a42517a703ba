/*
 * Builds Error objects from numeric codes and maps each known code to an Android string resource
 * for its localized message. The codes are public static ints, and errorMessageIds is filled once
 * in a static block. createError(context, code) and getErrorMessage look a code up there and fall
 * back to the unexpected-error string for any code without an entry. The overloads that take a
 * Context need it to resolve resource ids, while createError(code, message) uses the given text as
 * it is.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fidosdklib.R;

import java.util.HashMap;

public class ErrorFactory {
    /**
     * The map below is keyed by the values these fields hold when the class initialises; changing
     * a field later does not update the map.
     */
    public static int NO_ERROR_CODE = 0;
    public static int WAIT_USER_ACTION_CODE = 1;
    public static int INSECURE_TRANSPORT_CODE = 2;
    public static int USER_CANCELLED_CODE = 3;
    public static int UNSUPPORTED_VERSION_CODE = 4;
    public static int NO_SUITABLE_AUTHENTICATOR_CODE = 5;
    public static int PROTOCOL_ERROR_CODE = 6;
    public static int UNTRUSTED_FACET_ID_CODE = 7;
    /**
     * Values 8, 10 and 11 have no constant, so createError(context, 8) gives the unexpected-error
     * message with code 8.
     */
    public static int KEY_DISAPPEARED_PERMANENTLY_CODE = 9;
    public static int AUTHENTICATOR_ACCESS_DENIED_CODE = 12;
    public static int INVALID_TRANSACTION_CONTENT_CODE = 13;
    public static int USER_NOT_RESPONSIVE_CODE = 14;
    public static int INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE = 15;
    public static int USER_LOCKOUT_CODE = 16;
    public static int USER_NOT_ENROLLED_CODE = 17;
    /**
     * Codes 163, 165 and 166 have no constant or message and fall back like any unknown code.
     */
    public static int SDK_NOT_INITIALISED_CODE = 160;
    public static int SDK_ALREADY_INITIALISED_CODE = 161;
    public static int FIDO_UAF_CLIENT_NOT_FOUND_CODE = 162;
    public static int INVALID_USER_ACCOUNT_CHOSEN_CODE = 164;
    public static int SDK_INITIALISING_CODE = 167;
    public static int ADOS_COMPATIBILITY_ERROR_CODE = 168;
    public static int BACKUP_AUTHENTICATOR_CHOSEN_CODE = 169;
    public static int SIGNATURE_FAILURE_CODE = 170;
    public static int USER_NOT_AUTHENTICATED_CODE = 171;
    public static int VERIFICATION_FAILED_CODE = 172;
    public static int ENROL_FAILED_CODE = 173;
    public static int AUTHENTICATOR_NOT_SUPPORTED_ON_SERVER_CODE = 174;
    public static int USER_LOCKED_ON_SERVER_CODE = 175;
    public static int LICENSE_NOT_VERIFIED_CODE = 176;
    public static int LICENSE_EXPIRED_CODE = 177;
    public static int LICENSE_NO_AUTHENTICATORS_CODE = 178;
    public static int APP_CAN_BE_DEBUGGED_CODE = 179;
    public static int APP_RUNNING_IN_AN_EMULATOR_CODE = 180;
    public static int DEVICE_ROOTED_CODE = 181;
    public static int VERIFICATION_ATTEMPT_FAILED_CODE = 182;
    public static int DEVICE_COMPROMISED_CODE = 183;
    /**
     * Unlike its neighbours this constant has no _CODE suffix, but it is mapped the same way at
     * the end of the static block.
     */
    public static int PENDING_KEYS_REMOVED = 184;
    public static int CANCELLATION_REQUESTED_CODE = 192;
    public static int PROCESS_ALREADY_STARTED_CODE = 193;
    public static int UNEXPECTED_ERROR_CODE = 255;
    /**
     * Maps each code to a string resource id; it is package-visible and mutable, so any entry
     * added from this package is used by createError and getErrorMessage.
     */
    static HashMap<Integer, Integer> errorMessageIds = new HashMap<>();

    static {
        // Runs once at class initialisation, before any factory method can read the map; each code
        // listed gets exactly one message resource.
        errorMessageIds.put(NO_ERROR_CODE, R.string.uaf_error_none);
        errorMessageIds.put(WAIT_USER_ACTION_CODE, R.string.uaf_error_wait_user_action);
        errorMessageIds.put(INSECURE_TRANSPORT_CODE, R.string.uaf_error_insecure_transport);
        errorMessageIds.put(USER_CANCELLED_CODE, R.string.uaf_error_user_cancelled);
        errorMessageIds.put(UNSUPPORTED_VERSION_CODE, R.string.uaf_error_unsupported_version);
        errorMessageIds.put(NO_SUITABLE_AUTHENTICATOR_CODE, R.string.uaf_error_no_suitable_authenticator);
        errorMessageIds.put(PROTOCOL_ERROR_CODE, R.string.uaf_error_protocol);
        errorMessageIds.put(UNTRUSTED_FACET_ID_CODE, R.string.uaf_error_untrusted_facet_id);
        errorMessageIds.put(KEY_DISAPPEARED_PERMANENTLY_CODE, R.string.uaf_error_key_disappeared_permanently);
        errorMessageIds.put(AUTHENTICATOR_ACCESS_DENIED_CODE, R.string.uaf_error_authenticator_access_denied);
        errorMessageIds.put(INVALID_TRANSACTION_CONTENT_CODE, R.string.uaf_error_invalid_transaction_content);
        errorMessageIds.put(USER_NOT_RESPONSIVE_CODE, R.string.uaf_error_user_not_responsive);
        errorMessageIds.put(INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE, R.string.uaf_error_insufficient_authenticator_resources);
        errorMessageIds.put(USER_LOCKOUT_CODE, R.string.uaf_error_user_lockout);
        errorMessageIds.put(USER_NOT_ENROLLED_CODE, R.string.uaf_error_user_not_enrolled);
        errorMessageIds.put(SDK_NOT_INITIALISED_CODE, R.string.uaf_error_sdk_not_initialized);
        errorMessageIds.put(SDK_ALREADY_INITIALISED_CODE, R.string.uaf_error_sdk_already_initialized);
        errorMessageIds.put(FIDO_UAF_CLIENT_NOT_FOUND_CODE, R.string.uaf_error_client_not_found);
        errorMessageIds.put(INVALID_USER_ACCOUNT_CHOSEN_CODE, R.string.uaf_error_invalid_user_account_chosen);
        errorMessageIds.put(SDK_INITIALISING_CODE, R.string.uaf_error_sdk_initializing);
        errorMessageIds.put(ADOS_COMPATIBILITY_ERROR_CODE, R.string.uaf_error_ados_compatibility);
        errorMessageIds.put(BACKUP_AUTHENTICATOR_CHOSEN_CODE, R.string.uaf_error_backup_authenticator_chosen);
        errorMessageIds.put(SIGNATURE_FAILURE_CODE, R.string.uaf_error_signature_failure);
        errorMessageIds.put(USER_NOT_AUTHENTICATED_CODE, R.string.uaf_error_user_not_authenticated);
        errorMessageIds.put(VERIFICATION_FAILED_CODE, R.string.uaf_error_verification_failed);
        errorMessageIds.put(ENROL_FAILED_CODE, R.string.uaf_error_enrol_failed);
        errorMessageIds.put(AUTHENTICATOR_NOT_SUPPORTED_ON_SERVER_CODE, R.string.uaf_error_authenticator_not_supported_on_server);
        errorMessageIds.put(USER_LOCKED_ON_SERVER_CODE, R.string.uaf_error_user_locked_on_server);
        errorMessageIds.put(LICENSE_NOT_VERIFIED_CODE, R.string.uaf_error_license_not_verified);
        errorMessageIds.put(LICENSE_EXPIRED_CODE, R.string.uaf_error_license_expired);
        errorMessageIds.put(LICENSE_NO_AUTHENTICATORS_CODE, R.string.uaf_error_license_no_authenticators);
        errorMessageIds.put(APP_CAN_BE_DEBUGGED_CODE, R.string.uaf_error_app_can_be_debugged);
        errorMessageIds.put(APP_RUNNING_IN_AN_EMULATOR_CODE, R.string.uaf_error_app_running_in_an_emulator);
        errorMessageIds.put(DEVICE_ROOTED_CODE, R.string.uaf_error_device_rooted);
        errorMessageIds.put(VERIFICATION_ATTEMPT_FAILED_CODE, R.string.uaf_error_verification_attempt_failed);
        errorMessageIds.put(DEVICE_COMPROMISED_CODE, R.string.uaf_error_device_compromised);
        // Code 255 maps to the same string used as the fallback, so an unknown code and 255 give
        // the same text but keep their own codes.
        errorMessageIds.put(UNEXPECTED_ERROR_CODE, R.string.uaf_error_unexpected);
        errorMessageIds.put(CANCELLATION_REQUESTED_CODE, R.string.uaf_error_cancellation_requested);
        errorMessageIds.put(PROCESS_ALREADY_STARTED_CODE, R.string.uaf_error_process_already_started);
        errorMessageIds.put(PENDING_KEYS_REMOVED, R.string.uaf_error_pending_keys_removed);
    }

    /**
     * Uses the caller's text directly; there is no resource lookup, so no Context is needed.
     */
    public static Error createError(int code, String message) {
        return new Error(code, message);
    }

    /**
     * Takes an explicit string resource id instead of using the map, so any code can be paired
     * with any message.
     */
    public static Error createError(Context context, int code, int messageId) {
        return new Error(code, context.getString(messageId));
    }

    /**
     * Example: code 3 resolves to the user-cancelled string, while code 8, absent from the map,
     * yields an Error with code 8 and the unexpected-error text.
     */
    public static Error createError(Context context, int code) {
        // containsKey is checked first because get returns null for a missing code, and passing
        // that null to getString would unbox it and throw.
        if (errorMessageIds != null && errorMessageIds.containsKey(code)) {
            return new Error(code, context.getString(errorMessageIds.get(code)));
        }
        return new Error(code, context.getString(R.string.uaf_error_unexpected));
    }

    /**
     * Uses the same lookup and fallback as createError(context, code) but returns only the text.
     */
    public static String getErrorMessage(Context context, int code) {
        if (errorMessageIds != null && errorMessageIds.containsKey(code)) {
            return context.getString(errorMessageIds.get(code));
        }
        return context.getString(R.string.uaf_error_unexpected);
    }
}

/*
 * Turns an incoming numeric sub-error code and message into an SDK Error, and later into a message
 * for display. The constructor reads a flag from the extension store and uses it to pick one of
 * two static lookup tables. It then maps the code through that table. A code found only in the
 * pass-through list is kept unchanged, and any other code becomes the unexpected-error code.
 * getErrorCode and getErrorMessage only read the state the constructor stored, and the tables are
 * filled once in the static initializer.
 */
package com.qualevik.fido.client.sdk.core.impl;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fidosdklib.FidoSdkResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorMapper {

    /**
     * Table used when the store flag com.qualevik.sdk.extendedErrorCodes is true. It has the same
     * 22 keys as errorCodes but sends some of them to more specific codes: for example 1006 goes
     * to SIGNATURE_FAILURE_CODE and 2001 to VERIFICATION_FAILED_CODE, where errorCodes gives
     * UNEXPECTED_ERROR_CODE.
     */
    private static final Map<Integer,Integer> extendedErrorCodes;
    /**
     * Default table. Its key set equals that of extendedErrorCodes, so the flag only changes which
     * SDK code a known sub-code becomes, never whether the code is known.
     */
    private static final Map<Integer,Integer> errorCodes;
    /**
     * Sub-codes kept as they are. None of them is a key in either table, so checking the table
     * first in the constructor never hides one of them.
     */
    private static final List<Integer> passThroughCodes;

    /**
     * The caller's sub-error message, stored for every outcome, including mapped and unexpected
     * codes.
     */
    private final String message;
    /**
     * Result of the mapping, so getErrorCode reports the mapped SDK code rather than the original
     * sub-code, except for pass-through codes.
     */
    private final Error error;

    public int getErrorCode() {
        return error.getCode();
    }

    /**
     * A user-cancel result always gets the factory's cancel text and ignores the stored message:
     * sub-code 5 or 10 sent with message "x" yields the cancel text, not "x". Any other result
     * returns the stored message, or the authenticator_operation_failed resource when that message
     * is null.
     */
    public String getErrorMessage(Context contextNative) {

        String message = null;

        if (error.getCode() == ErrorFactory.USER_CANCELLED_CODE) {
            message = ErrorFactory.getErrorMessage(contextNative, ErrorFactory.USER_CANCELLED_CODE);
        } else {
            message = this.message;
            if (message == null) {
                message = contextNative.getString(FidoSdkResources.string.authenticator_operation_failed);
            }
        }
        return(message);
    }

    /**
     * Lookup runs in three steps: chosen table, then pass-through list, then fallback. With the
     * flag off, 1008 becomes UNEXPECTED_ERROR_CODE; with it on, 1008 becomes
     * USER_NOT_AUTHENTICATED_CODE. 2011 stays 2011 with subErrorMessage, and 42 becomes
     * UNEXPECTED_ERROR_CODE.
     */
    public ErrorMapper(final Context contextNative, final int subErrorCode, final String subErrorMessage) {

        Map<Integer, Integer> codes;

        String extendedErrorCodesEnabled = ExtensionManager.getStore().getValue("com.qualevik.sdk.extendedErrorCodes", "false");
        // parseBoolean is true only for "true" in any letter case. A missing key yields the
        // default "false", and any other text also selects the default table.
        if (Boolean.parseBoolean(extendedErrorCodesEnabled)) {
            codes = extendedErrorCodes;
        } else {
            codes = errorCodes;
        }

        if (codes.containsKey(subErrorCode)) {
            error = ErrorFactory.createError(contextNative, codes.get(subErrorCode));
        } else {
            if (passThroughCodes.contains(subErrorCode)) {
                // Passed through unchanged with the caller's message
                error = new Error(subErrorCode, subErrorMessage);
            } else {
                // Codes found in neither a table nor the list end here, so error is assigned on
                // every path.
                error = ErrorFactory.createError(contextNative, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
        }

        this.message = subErrorMessage;
    }

    static {

        // Runs once at class load, before any constructor can read the tables.
        extendedErrorCodes = new HashMap<Integer, Integer>();
        extendedErrorCodes.put(0, ErrorFactory.NO_ERROR_CODE);
        extendedErrorCodes.put(1003, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        extendedErrorCodes.put(5, ErrorFactory.USER_CANCELLED_CODE);
        extendedErrorCodes.put(1002, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        extendedErrorCodes.put(1, ErrorFactory.INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE);
        extendedErrorCodes.put(1007, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        extendedErrorCodes.put(7, ErrorFactory.USER_LOCKOUT_CODE);
        extendedErrorCodes.put(9, ErrorFactory.USER_LOCKOUT_CODE);
        extendedErrorCodes.put(10, ErrorFactory.USER_CANCELLED_CODE);
        extendedErrorCodes.put(1004, ErrorFactory.UNEXPECTED_ERROR_CODE);
        extendedErrorCodes.put(1005, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        extendedErrorCodes.put(11, ErrorFactory.USER_NOT_ENROLLED_CODE);
        extendedErrorCodes.put(1009, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        extendedErrorCodes.put(1006, ErrorFactory.SIGNATURE_FAILURE_CODE);
        extendedErrorCodes.put(3, ErrorFactory.USER_NOT_RESPONSIVE_CODE);
        extendedErrorCodes.put(2, ErrorFactory.UNEXPECTED_ERROR_CODE);
        extendedErrorCodes.put(1008, ErrorFactory.USER_NOT_AUTHENTICATED_CODE);
        extendedErrorCodes.put(2001, ErrorFactory.VERIFICATION_FAILED_CODE);
        extendedErrorCodes.put(2002, ErrorFactory.ENROL_FAILED_CODE);
        extendedErrorCodes.put(2003, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        extendedErrorCodes.put(2004, ErrorFactory.USER_NOT_ENROLLED_CODE);
        extendedErrorCodes.put(2005, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);

        errorCodes = new HashMap<Integer, Integer>();
        errorCodes.put(0, ErrorFactory.NO_ERROR_CODE);
        errorCodes.put(1003, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        errorCodes.put(5, ErrorFactory.USER_CANCELLED_CODE);
        errorCodes.put(1002, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        errorCodes.put(1, ErrorFactory.INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE);
        errorCodes.put(1007, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        errorCodes.put(7, ErrorFactory.USER_LOCKOUT_CODE);
        errorCodes.put(9, ErrorFactory.USER_LOCKOUT_CODE);
        errorCodes.put(10, ErrorFactory.USER_CANCELLED_CODE);
        errorCodes.put(1004, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(1005, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        errorCodes.put(11, ErrorFactory.USER_NOT_ENROLLED_CODE);
        errorCodes.put(1009, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        errorCodes.put(1006, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(3, ErrorFactory.USER_NOT_RESPONSIVE_CODE);
        errorCodes.put(2, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(1008, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(2001, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(2002, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodes.put(2003, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        errorCodes.put(2004, ErrorFactory.USER_NOT_ENROLLED_CODE);
        errorCodes.put(2005, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);

        passThroughCodes = new ArrayList<>();
        passThroughCodes.add(2011);
        passThroughCodes.add(300);
        passThroughCodes.add(301);
        passThroughCodes.add(323);
        passThroughCodes.add(320);
        passThroughCodes.add(321);
        passThroughCodes.add(322);
        passThroughCodes.add(332);
        passThroughCodes.add(333);
        passThroughCodes.add(334);
        passThroughCodes.add(303);
    }
}

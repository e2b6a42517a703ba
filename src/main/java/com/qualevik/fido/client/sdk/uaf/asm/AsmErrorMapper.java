/*
 * Translates an integer status code returned by an ASM into an SDK Error. It looks the code up in
 * a fixed table, filled once in the static initializer, and passes the mapped SDK code to
 * ErrorFactory.createError.
 */
package com.qualevik.fido.client.sdk.uaf.asm;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.ErrorFactory;

import java.util.HashMap;
import java.util.Map;

public class AsmErrorMapper {

    /**
     * Keys are ASM status codes 0 to 4, 9, 11 and 14 to 17; the gaps (5 to 8, 10, 12, 13) have no
     * entry and end in the unexpected-error branch below.
     */
    private static final Map<Integer, Integer> errorCodeMap;

    static {
        errorCodeMap = new HashMap<>();
        errorCodeMap.put(0, ErrorFactory.NO_ERROR_CODE);
        errorCodeMap.put(1, ErrorFactory.UNEXPECTED_ERROR_CODE);
        errorCodeMap.put(2, ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE);
        errorCodeMap.put(3, ErrorFactory.USER_CANCELLED_CODE);
        errorCodeMap.put(4, ErrorFactory.INVALID_TRANSACTION_CONTENT_CODE);
        errorCodeMap.put(9, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE);
        errorCodeMap.put(11, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE);
        errorCodeMap.put(14, ErrorFactory.USER_NOT_RESPONSIVE_CODE);
        errorCodeMap.put(15, ErrorFactory.INSUFFICIENT_AUTHENTICATOR_RESOURCES_CODE);
        errorCodeMap.put(16, ErrorFactory.USER_LOCKOUT_CODE);
        errorCodeMap.put(17, ErrorFactory.USER_NOT_ENROLLED_CODE);
    }

    public static com.qualevik.fido.client.sdk.core.Error toError(Context context, final Integer errorCode) {
        // A null errorCode is not a key either, since nothing was stored under null, so it also
        // falls to the else branch.
        if (errorCodeMap.containsKey(errorCode)) {
            return ErrorFactory.createError(context, errorCodeMap.get(errorCode));
        } else {
            // Example: code 7 finds no entry, so the caller gets the same Error as for code 1.
            return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
        }
    }

}

/*
 * Requests a Google Play Integrity token for a caller-supplied nonce and reports each outcome to
 * the native method zmphpva as a (type, token, error message) triple. Outcomes are a success
 * token, cancellation, a failure from the task, a project number still at zero, or a Throwable
 * thrown while building the request. Exceptions are also sent to SentryReporter.
 * setCloudProjectNumber must store a nonzero value before playIntegrityRequest, which also reads
 * the shared CpClientCallbacks.closed flag and context.
 */
package com.melnerio.android.cpclient;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.integrity.IntegrityServiceException;

/**
 * Used for requesting and handle integrity checks with Google Play
 */
class CPPlayIntegrity {
    /**
     * Zero means "not configured"; playIntegrityRequest checks this before contacting Play.
     */
    private static long sCloudProjectNumber = 0;

    private static void integrityCanceledListener() {
        zmphpva(StringDecryptor.canceledMessage(), null, null);
    }

    private static void integrityFailureListener(Exception failure) {
        String msg = failure.getMessage();

        if (failure instanceof IntegrityServiceException) {
            IntegrityServiceException integrityException = (IntegrityServiceException) failure;
            // The error code becomes the type as a decimal string, so a code of -1 is reported as
            // "-1".
            zmphpva(String.format("%d", integrityException.getErrorCode()), null, integrityException.getMessage());
        } else {
            zmphpva(StringDecryptor.genericErrorMessage(), null, failure.getMessage());
        }

        SentryReporter.reportException(failure);
    }

    static boolean playIntegritySupported(Context context) {
        boolean result = false;

        if (context == null) {
            return false;
        }

        // Creating a manager serves as a probe: any Throwable, including a class that cannot be
        // loaded, yields false.
        try {
            IntegrityManagerFactory.create(context);
            result = true;
        } catch (Throwable ex) {
        }

        return result;
    }

    private static void integrityOnSuccessListener(IntegrityTokenResponse result) {
        String token = result.token();

        zmphpva(StringDecryptor.successType(), token, null);
    }

    static void playIntegrityRequest(String nonce) {
        // Once the client is closed, the method returns without calling zmphpva at all.
        if (CpClientCallbacks.closed.get()) {
            return;
        }

        if (sCloudProjectNumber == 0) {
            zmphpva(StringDecryptor.cloudProjectNumberMissingMessage(), null, null);
        } else {
            try {
                // The request completes asynchronously, and its outcome reaches native code
                // through one of the three listeners.
                IntegrityManagerFactory.create(CpClientCallbacks.context)
                        .requestIntegrityToken(IntegrityTokenRequest.builder()
                                .setNonce(nonce)
                                .setCloudProjectNumber(sCloudProjectNumber)
                                .build())
                        .addOnSuccessListener(result -> integrityOnSuccessListener(result))
                        .addOnCanceledListener(() -> integrityCanceledListener())
                        .addOnFailureListener(failure -> integrityFailureListener(failure));
            } catch (Throwable ex) {
                String stackTrace = Log.getStackTraceString(ex);
                String type;

                // A class that cannot be loaded at runtime gets its own type, separate from other
                // exceptions.
                if (ex instanceof NoClassDefFoundError) {
                    type = StringDecryptor.noClassDefFoundMessage();
                } else {
                    type = StringDecryptor.genericErrorMessage();
                }

                zmphpva(type, null, ex.getMessage());

                SentryReporter.reportException(ex);
            }
        }
    }

    static void setCloudProjectNumber(long projectNumber) {
        sCloudProjectNumber = projectNumber;
    }

    /**
     * The token is non-null only on success, and the third argument carries the error detail.
     */
    private static native void zmphpva(String type, String token, String errorInfoMsg);

}

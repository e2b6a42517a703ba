package com.qualevik.fido.client.sdk.core;

import android.content.Context;

/**
 * Wraps an OfflineRegistrationRequest; instances come only from the static factories.
 */
public class SingleShotRegistrationRequest extends SingleShotRequest<OfflineRegistrationRequest> {

    private SingleShotRegistrationRequest(OfflineRegistrationRequest offlineRequest) {
        setOfflineRequest(offlineRequest);
    }

    /**
     * Create a single shot registration request based on a server request.
     * @param ctx The app's context
     * @param serverRegistrationRequestMsg A FIDO server registration request
     * @return A SingleShotRegistrationRequest
     */
    public static SingleShotRegistrationRequest createFromServerRequest(Context ctx,
                                                                        String serverRegistrationRequestMsg) {
        // A server message with other than one request, or of the wrong operation, throws
        // UafProcessingException unchecked.
        return new SingleShotRegistrationRequest(
                new OfflineRegistrationRequest(ctx, serverRegistrationRequestMsg));
    }

    /**
     * Create a single-shot registration request.
     * Allows a specific user to register a specific authenticator.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @param aaId The AAID of the authenticator to be registered
     * @return A SingleShotRegistrationRequest
     */
    public static SingleShotRegistrationRequest createWithAuthenticator(Context ctx,
                                                                        String appID,
                                                                        String username,
                                                                        String aaId) throws Exception {
        // Throws IllegalArgumentException when username is null; a null aaId gives the open
        // policy.
        return new SingleShotRegistrationRequest(new OfflineRegistrationRequest(ctx,
                appID, username, aaId));
    }

    /**
     * Create a single-shot registration request.
     * Allows a specific user to register with a number of different authenticators.
     * The authenticator that the user registers must be one of those listed.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @param aaids The AAIDs of all allowed authenticators
     * @return A SingleShotRegistrationRequest
     */
    public static SingleShotRegistrationRequest createWithAuthenticators(Context ctx,
                                                                         String appID,
                                                                         String username,
                                                                         String[] aaids) throws Exception {
        // A null or empty aaids array, or a null first element, gives the open policy instead of a
        // restricted list.
        return new SingleShotRegistrationRequest(new OfflineRegistrationRequest(ctx,
                appID, username, aaids));
    }

    /**
     * Create a single-shot registration request with an open policy.
     * Allows a specific user to register with any authenticator.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @return A SingleShotRegistrationRequest
     */
    public static SingleShotRegistrationRequest createWithOpenPolicy(Context ctx,
                                                                     String appID,
                                                                     String username) throws Exception {
        // The open registration policy accepts any UAFV1TLV authenticator with algorithms 1
        // through 9 and never consults existing keys.
        return new SingleShotRegistrationRequest(new OfflineRegistrationRequest(ctx,
                appID, username, new String[0]));
    }

}

package com.qualevik.fido.client.sdk.core;

import android.content.Context;

/**
 * Wraps an OfflineAuthenticationRequest; instances come only from the static factories.
 */
public class SingleShotAuthenticationRequest extends SingleShotRequest<OfflineAuthenticationRequest> {

    private SingleShotAuthenticationRequest(OfflineAuthenticationRequest offlineRequest) {
        setOfflineRequest(offlineRequest);
    }

    /**
     * Create a single-shot authentication request based on a server request.
     * Allows the user to login with any of their authenticators.
     * @param ctx The app's context
     * @param serverAuthRequestMsg A FIDO server authentication request
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createFromServerRequest(Context ctx,
                                                                          String serverAuthRequestMsg) {
        // Unlike the other factories, validation failures surface unwrapped from the offline
        // request constructor.
        return new SingleShotAuthenticationRequest(
                new OfflineAuthenticationRequest(ctx, serverAuthRequestMsg));
    }

    /**
     * Create a single-shot authentication request.
     * The user should login with the specified authenticator.
     * @param ctx The app's context
     * @param appID The app ID
     * @param aaid The AAID of the authenticator that the user must use to login
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createLoginWithAuthenticator(Context ctx,
                                                                               String appID,
                                                                               String aaid) {
        // Checked exceptions are rethrown as RuntimeException keeping the cause, so callers need
        // no throws clause.
        try {
            return new SingleShotAuthenticationRequest(
                    new OfflineAuthenticationRequest(ctx, appID, aaid));
        } catch (Exception e) {
            throw new RuntimeException("Failed to create single-shot login with authenticator: " +
                    e.getMessage(), e);
        }
    }

    /**
     * Create a single-shot authentication request.
     * The user may login with any of the specified authenticators.
     * @param ctx The app's context
     * @param appID The app ID
     * @param aaids The AAIDs of the authenticators that can be used to login
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createLoginWithAuthenticators(Context ctx,
                                                                                String appID,
                                                                                String[] aaids) {
        try {
            return new SingleShotAuthenticationRequest(
                    new OfflineAuthenticationRequest(ctx, appID, aaids));
        } catch (Exception e) {
            throw new RuntimeException(
                    "Failed to create single-shot login with authenticators: " + e.getMessage(), e);
        }
    }

    /**
     * Create a single-shot authentication request with an open policy.
     * Allows the user to login with any of their authenticators.
     * @param ctx The app's context
     * @param appID The app ID
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createLoginWithOpenPolicy(Context ctx,
                                                                            String appID) {
        // An empty AAID array with no username gives the generic open policy, not a per-user key
        // list.
        try {
            return new SingleShotAuthenticationRequest(new OfflineAuthenticationRequest(ctx,
                    appID, new String[0]));
        } catch (Exception e) {
            throw new RuntimeException("Failed to create single-shot login with open policy: " +
                    e.getMessage(), e);
        }
    }

    /**
     * Create a single-shot authentication request.
     * Allows the user to authenticate with any of their authenticators.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createUserAuthWithAllRegisteredAuthenticators(Context ctx,
                                                                                                String appID,
                                                                                                String username) throws Exception {
        // Unlike the login factories, these propagate checked exceptions; fails when the user has
        // no registrations for the app ID.
        return new SingleShotAuthenticationRequest(new OfflineAuthenticationRequest(ctx,
                appID, username, new String[0]));
    }

    /**
     * Create a single-shot authentication request.
     * The user must authenticate with the specified authenticator.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @param aaid The AAID of the authenticator that the user must use to authenticate
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createUserAuthWithAuthenticator(Context ctx,
                                                                                  String appID,
                                                                                  String username,
                                                                                  String aaid) throws Exception {
        // Fails with TlvException if the user has no key for this AAID, since key IDs are attached
        // per AAID.
        return new SingleShotAuthenticationRequest(new OfflineAuthenticationRequest(ctx,
                appID, username, aaid));
    }

    /**
     * Create a single-shot authentication request.
     * The user may authenticate with any of the specified authenticators.
     * @param ctx The app's context
     * @param appID The app ID
     * @param username The username of the user
     * @param aaids The AAIDs of all authenticators that the user can use to authenticate
     * @return A SingleShotAuthenticationRequest
     */
    public static SingleShotAuthenticationRequest createUserAuthWithAuthenticators(Context ctx,
                                                                                   String appID,
                                                                                   String username,
                                                                                   String[] aaids) throws Exception {
        return new SingleShotAuthenticationRequest(new OfflineAuthenticationRequest(ctx,
                appID, username, aaids));
    }
}

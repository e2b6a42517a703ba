/*
 * Builds a one-message UAF registration request, either from a server request string or locally
 * from an app ID, a required username and an AAID list, then stores it with setRequest.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fido.client.sdk.model.RegistrationRequest;

public class OfflineRegistrationRequest extends OfflineRequest<RegistrationRequest> {

    public OfflineRegistrationRequest(Context ctx, String serverRequest) {
        super(ctx, serverRequest, true);
    }

    public OfflineRegistrationRequest(Context ctx, String appID, String username, String aaid) throws Exception {
        this(ctx, appID, username, new String[]{aaid});
    }

    public OfflineRegistrationRequest(Context ctx, String appID, String username, String[] aaid) throws Exception {
        if (username == null) {
            throw new IllegalArgumentException("username is null.");
        }

        boolean openPolicy = (aaid == null) || (aaid.length == 0) || (aaid[0] == null);

        RegistrationRequest[] regRequests = new RegistrationRequest[1];
        regRequests[0]  = new RegistrationRequest();
        regRequests[0].header = getOperationHeader(ctx, true, appID);
        regRequests[0].username = username;
        // The open policy is built with a null username, so it is the generic one-criteria policy
        // and never consults stored keys.
        regRequests[0].policy = (openPolicy) ? getOpenPolicy(ctx, appID, null) : getPolicy(aaid);

        setRequest(regRequests);
    }
}

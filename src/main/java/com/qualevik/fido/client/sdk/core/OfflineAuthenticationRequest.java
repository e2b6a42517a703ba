/*
 * Builds a one-message UAF authentication request, either from a server request string or locally
 * from an app ID, an optional username and an AAID list. The local path makes the header and
 * policy through the OfflineRequest helpers. When the username is non-empty, it then narrows each
 * accepted criteria to a key ID registered for that user. Finally it stores the single message
 * with setRequest.
 */
package com.qualevik.fido.client.sdk.core;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.tlv.TlvException;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

public class OfflineAuthenticationRequest extends OfflineRequest<AuthenticationRequest> {

    public OfflineAuthenticationRequest(Context ctx, String serverAuthRequest) {
        super(ctx, serverAuthRequest, false);
    }

    public OfflineAuthenticationRequest(Context ctx, String appID,
                                        String aaid) throws Exception {
        this(ctx, appID, null, new String[]{aaid});
    }

    public OfflineAuthenticationRequest(Context ctx, String appID,
                                        String[] aaid) throws Exception {
        this(ctx, appID, null, aaid);
    }

    public OfflineAuthenticationRequest(Context ctx, String appID,
                                        String username, String aaid) throws Exception {
        this(ctx, appID, username, new String[]{aaid});
    }

    public OfflineAuthenticationRequest(Context ctx, String appID,
                                        String username, String[] aaid) throws Exception {

        // A null or empty AAID array, or a null first entry, selects the open policy; e.g. new
        // String[0] does, while {"A", null} does not.
        boolean openPolicy = (aaid == null) || (aaid.length == 0) || (aaid[0] == null);

        AuthenticationRequest[] authRequests = new AuthenticationRequest[1];
        authRequests[0] = new AuthenticationRequest();
        authRequests[0].header = getOperationHeader(ctx, false, appID);
        // With an open policy the username is passed on, so a non-null username yields criteria
        // built from the user's stored keys rather than the generic one.
        authRequests[0].policy = (openPolicy) ? getOpenPolicy(ctx, appID, username) : getPolicy(aaid);

        if (username != null && !username.isEmpty()) {
            attachRegisteredKeyIds(ctx, authRequests[0], username);
        }

        setRequest(authRequests);
    }

    // Restricts each accepted criteria to the first key ID registered for the user
    // with that criteria's AAID.
    private void attachRegisteredKeyIds(Context ctx, AuthenticationRequest authRequest, String username) throws Exception {
        // Only criteria mca[0] and its first AAID are used per alternative; when the header omits
        // appID the facet ID is used for the lookup, and no match throws TlvException. Any keyIDs
        // already set, such as those from an open policy, are replaced by just the first matching
        // key.
        for (MatchCriteria[] mca : authRequest.policy.accepted) {
            String appID = authRequest.header.appID;
            if (appID == null || appID.isEmpty()) {
                appID = UafMessageUtils.getFacetId(ctx);
            } else {
                appID = authRequest.header.appID;
            }
            KeyEntry[] keyEntries = SdkState.getInstance().getKeyStore().findKeysByAaidAppIdAndUsername(mca[0].aaid[0], appID, username);
            if (keyEntries == null || keyEntries.length == 0) {
                throw new TlvException("No registration found for AAID: " + mca[0].aaid[0] + ", appID: " +
                        authRequest.header.appID + " and username: " + username);
            }
            mca[0].keyIDs = new String[1];
            mca[0].keyIDs[0] = keyEntries[0].getKeyId();
        }
    }

}

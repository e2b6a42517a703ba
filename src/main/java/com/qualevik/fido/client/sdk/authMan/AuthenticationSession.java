/*
 * Holds mutable state for one authentication run on top of AuthenticationState. This covers the
 * account and key id lists, server data, attempt count, key filter, callback forwarder and two
 * flags. reset clears a run, and the copy constructor and copyFrom take values from another
 * session.
 */
package com.qualevik.fido.client.sdk.authMan;

import com.qualevik.fido.client.sdk.auth.AuthAccountManager;
import com.qualevik.fido.client.sdk.auth.CandidateKeyFilter;
import com.qualevik.fido.client.sdk.auth.SessionState;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationSession extends AuthenticationState<SessionState, AuthenticationRequest> {

    public List<String> accountIds = new ArrayList<>();
    public List<String> keyIds = new ArrayList<>();
    public String serverData;
    public int attemptCount;
    public CandidateKeyFilter authenticator;
    public AuthenticationCallbackForwarder callbackHandler;
    public boolean adosSupported;
    public boolean fcParamsChanged;

    /**
     * Clears the per-run fields, including several inherited ones, and installs a fresh
     * AuthAccountManager as the key filter. callbackHandler, adosSupported and fcParamsChanged
     * keep their values.
     */
    public void reset() {
        accountIds = new ArrayList<>();
        keyIds = new ArrayList<>();
        serverData = null;
        attemptCount = 0;
        authenticator = new AuthAccountManager();
        completed = false;
        authenticatorGroups = null;
        groupIndex = 0;
        itemLists = null;
        manager = null;
    }

    /**
     * After the superclass constructor runs, this class copies only the forwarder and the two id
     * lists. The ids go into this object's own new lists, so adding to one session's lists does
     * not change the other's. serverData, attemptCount and the flags start at their defaults.
     */
    public AuthenticationSession(AuthenticationSession state) {
        super(state);
        callbackHandler = state.callbackHandler;
        accountIds.addAll(state.accountIds);
        keyIds.addAll(state.keyIds);
    }


    public AuthenticationSession() {
    }

    /**
     * Appends to the id lists instead of replacing them, so ids already present remain and
     * duplicates can result. Unlike the copy constructor, this does not take the forwarder.
     */
    public void copyFrom(AuthenticationSession state) {
        super.mergeFrom(state);
        accountIds.addAll(state.accountIds);
        keyIds.addAll(state.keyIds);
    }
}

/*
 * Base for operations that authenticate a group of authenticators. startAuthentication turns every
 * AAID in the group into a SessionState that holds the OperationHolder found for it. It then
 * stores the group, the session handler and the listener for subclasses. Subclasses reach that
 * shared state through getTasks, getHandler and getCallback, so it is complete only after
 * startAuthentication has run without a lookup failure.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AbstractOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticationProvider;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class provides the operation of authenticating a list of Authenticators.
 *
 */
public abstract class AuthenticatorTaskBase<T extends AuthenticatorHolder> extends AbstractOperation implements AuthenticationProvider {

    //Private members
    private List<SessionState<T>> tasks = new ArrayList<SessionState<T>>();
    /**
     * Both are set at the end of startAuthentication; they stay null before it runs, or when a
     * lookup failed.
     */
    private AuthenticationSession handler;
    private AuthenticationListener callback;

    /**
     * The AuthenticatorTaskBase constructor.
     *
     * @param context the application context
     */
    public AuthenticatorTaskBase(Context context) {
        super(context);
    }

    //Public Methods
    @Override
    public void startAuthentication(Context context, AuthenticatorGroup authenticatorGroup, AuthenticationSession handler, AuthenticationListener callback) {
        // States are appended in the group's AAID order; the list is never cleared, so a second
        // call adds to the existing tasks.
        for (String aaid : authenticatorGroup.getAaids()) {
            OperationHolder operationHolder;
            try {
                operationHolder = findAuthenticator(authenticatorGroup, aaid);
            } catch (Exception e) {
                // A failed lookup reports UNEXPECTED_ERROR and stops. States added for earlier
                // AAIDs stay in the list, and the group, handler and callback are not stored.
                callback.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
                return;
            }
            SessionState state = new SessionState();
            state.entry = operationHolder;
            tasks.add(state);
        }
        this.setAuthenticatorGroup(authenticatorGroup);
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Answer the authentication callback.
     *
     * @return the callback
     */
    protected AuthenticationListener getCallback() {
        return callback;
    }

    /**
     * Answer the authentication handler.
     *
     * @return the handler
     */
    protected AuthenticationSession getHandler() {
        return handler;
    }

    /**
     * Answer the list of authentication tasks.
     *
     * @return the tasks
     */
    protected List<SessionState<T>> getTasks() {
        return tasks;
    }
}

/*
 * Shared behaviour of authenticator managers. Authenticators are kept in a map keyed by AAID. Each
 * start call asks the subclass for a fresh registration, deregistration or authentication
 * operation, stores it as currentOperation and starts it. Later process and cancelAuthenticationUI
 * calls go to whichever operation was started last, because each start replaces the stored
 * reference.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.auth.RetryCounterListener;

import java.util.HashMap;
import java.util.Map;

public abstract class AuthenticatorManagerBase<T extends AuthenticatorHolder> implements AuthenticatorSource {

    private Map<String, OperationHolder<T>> authenticatorsByAaid = new HashMap<>();
    private AuthOperation currentOperation;

    @Override
    public void addAuthenticator(OperationHolder record) {
        // Keyed by the authenticator's AAID, so adding a second record with the same AAID replaces
        // the first.
        authenticatorsByAaid.put(record.getRequest().getAuthenticator().getAaid(), record);
    }

    @Override
    public OperationHolder<T> findAuthenticator(String aaid) {
        return authenticatorsByAaid.get(aaid);
    }

    @Override
    public void start(Context context, AuthenticatorGroup group, RegistrationParams parameters,
                      PagedRegistrationOperation.PagedRegistrationCallback callback) {
        PagedRegistrationOperation registration = createRegistrationOperation(context);
        currentOperation = registration;
        registration.start(context, group, parameters, callback);
    }

    @Override
    public void start(Context context, DeregistrationParams parameters, RegistrationOperation.RegistrationResultCallback callback) {
        // The deregistration operation must also implement RetryCounterListener, otherwise the
        // cast below throws ClassCastException. It receives this manager before it starts.
        RegistrationOperation deregistration = createDeregistrationOperation(context);
        currentOperation = deregistration;
        ((RetryCounterListener) deregistration).onRetryCounterChanged(this);
        deregistration.start(context, parameters, callback);
    }

    @Override
    public void startAuthentication(Context context, AuthenticatorGroup group, AuthenticationSession parameters,
                                    AuthenticationProvider.AuthenticationListener listener) {
        AuthenticationProvider authentication = createAuthenticationOperation(context);
        currentOperation = authentication;
        authentication.startAuthentication(context, group, parameters, listener);
    }

    @Override
    public void process(int requestCode, String response, AuthOperation.ErrorCallback callback) {
        // When no operation has been started yet, the callback gets onError with null.
        if (currentOperation != null) {
            currentOperation.process(requestCode, response, callback);
        } else {
            callback.onError(null);
        }

    }

    @Override
    public void cancelAuthenticationUI() {
        if (currentOperation != null) {
            currentOperation.cancelAuthenticationUI();
        }
    }

    abstract protected PagedRegistrationOperation createRegistrationOperation(Context context);

    abstract protected RegistrationOperation createDeregistrationOperation(Context context);

    abstract protected AuthenticationProvider createAuthenticationOperation(Context context);

    @Override
    public OperationHolder<T>[] getAuthenticators() {
        // Snapshot array of the records in HashMap order, so the order is unspecified and later
        // additions do not change it.
        return authenticatorsByAaid.values().toArray(new OperationHolder[authenticatorsByAaid.size()]);
    }
}

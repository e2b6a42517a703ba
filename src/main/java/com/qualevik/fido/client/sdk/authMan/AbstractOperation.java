/*
 * Base for operations run by an authenticator manager. process and cancelAuthenticationUI do
 * nothing unless a subclass overrides them, and the remaining helpers read the AuthenticatorGroup
 * stored by setAuthenticatorGroup. getAaids, getManager and the error message built in
 * findAuthenticator all use that stored group, so it must be set before they are called.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.sdk.crypto.log.LogUtils;

public abstract class AbstractOperation implements AuthOperation {
    protected final Context context;
    private AuthenticatorGroup authenticatorGroup;

    public AbstractOperation(Context context) {
        this.context = context;
    }

    @Override
    public void process(int requestCode, String response, ErrorCallback callback) {
        // Does nothing by default
    }

    @Override
    public void cancelAuthenticationUI() {
        // Does nothing by default
    }

    /**
     * Searches every authenticator of the given group's manager and returns the first whose AAID
     * equals aaid. When nothing matches, it logs and throws a RuntimeException. aaid must be
     * non-null because equals is called on it.
     */
    protected OperationHolder findAuthenticator(AuthenticatorGroup group, String aaid)
            throws UafProcessingException {
        OperationHolder holder = null;
        AuthenticatorSource manager = group.getManager();
        OperationHolder[] allManagedAuthenticators = manager.getAuthenticators();

        for (OperationHolder rec : allManagedAuthenticators) {
            if (aaid.equals(rec.getRequest().getAuthenticator().getAaid())) {
                holder = rec;
                break;
            }
        }

        if (holder == null) {
            String msg = "AAID: "
                    + aaid
                    + " is not managed by authenticator manager with ID: "
                    + this.authenticatorGroup.getManager().getId();

            LogUtils.INSTANCE.logError(context, msg);

            throw new RuntimeException(msg);
        }

        return holder;
    }

    protected void setAuthenticatorGroup(AuthenticatorGroup authenticatorGroup) throws UafProcessingException {
        this.authenticatorGroup = authenticatorGroup;
    }

    protected String[] getAaids() {
        return authenticatorGroup.getAaids();
    }

    protected AuthenticatorSource getManager() {
        return authenticatorGroup.getManager();
    }

    protected AuthenticatorGroup getAuthenticatorGroup() { return authenticatorGroup; }

}

/*
 * Base for paged registration operations. start resolves each AAID of the group to an
 * OperationHolder through findAuthenticator, wraps each holder in a RegisteredAuthenticator kept
 * in tasks, and then stores the group, parameters and listener for subclasses to read through the
 * getters. A lookup failure is reported once as an unexpected error and ends start early.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AbstractOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.authMan.PagedRegistrationOperation;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRegisterTask<T extends AuthenticatorHolder> extends AbstractOperation implements PagedRegistrationOperation {

    private RegistrationParams callback;
    private PagedRegistrationCallback listener;
    /**
     * Holds one entry per resolved group AAID, in group order.
     */
    private List<RegisteredAuthenticator<T>> tasks = new ArrayList<>();

    public AbstractRegisterTask(Context context) {
        super(context);
    }

    @Override
    public void start(Context context, AuthenticatorGroup authenticatorGroup, RegistrationParams params, PagedRegistrationCallback listener) {
        // Look up each authenticator in the group
        for (String currentAaid : authenticatorGroup.getAaids()) {
            OperationHolder entry = null;
            try {
                entry = findAuthenticator(authenticatorGroup, currentAaid);
            } catch (Exception e) {
                // Report the error
                listener.onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
                // Returning here skips setAuthenticatorGroup and the field assignments, so
                // getCallback and getListener stay unset, while tasks keeps the entries already
                // added for earlier AAIDs.
                return;
            }
            RegisteredAuthenticator<T> task = new RegisteredAuthenticator();
            task.entry = entry;
            tasks.add(task);
        }

        // Reached only after every AAID in the group was resolved.
        setAuthenticatorGroup(authenticatorGroup);
        this.callback = params;
        this.listener = listener;
    }

    protected List<RegisteredAuthenticator<T>> getTasks() {
        return tasks;
    }

    protected PagedRegistrationCallback getListener() {
        return listener;
    }

    protected RegistrationParams getCallback() {
        return callback;
    }

}

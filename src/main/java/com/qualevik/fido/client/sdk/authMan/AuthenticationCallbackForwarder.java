/*
 * Relays each authentication callback to the delegate supplied at construction, or writes a
 * verbose log line when that delegate is absent. The three constructors accept progressively
 * richer callback types and fill progressively more of the eight delegate fields. The basic
 * constructor fills four delegates, the extended one fills six, and the full one fills all eight.
 * Any delegate a constructor does not fill stays null for the forwarder's lifetime, because the
 * fields are never reassigned after construction. onPagedUIAuthenticatorsReady is routed through
 * the same delegate as chooseAuthenticator.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.BackupAuthenticatorInfo;
import com.qualevik.fido.client.sdk.core.IAuthenticationListener;
import com.qualevik.fido.client.sdk.core.IChooseAccount;
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticator;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IChooseBackupAuthenticator;
import com.qualevik.fido.client.sdk.core.IDisplayTransaction;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticate;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationExCallback;
import com.qualevik.fido.client.sdk.core.IUserLockWarningListener;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.sdk.crypto.log.LogUtils;

public class AuthenticationCallbackForwarder implements IChooseAuthenticator, IExternalUafAuthenticationCallback, IChooseAccount,
        IDisplayTransaction, IServerDataAuthenticate, IChooseBackupAuthenticator, IAuthenticationListener,
        IUserLockWarningListener {

    /**
     * Every constructor sets these four final delegates to its argument. Each accepted callback
     * type can be assigned to all four interfaces, so they are null only when the argument is
     * null.
     */
    private final IChooseAccount accountCallback;
    private final IChooseAuthenticator authenticatorCallback;
    private final IExternalUafAuthenticationCallback uafCallback;
    private final IDisplayTransaction transactionCallback;
    /**
     * These four are set only by the richer constructors. Otherwise they stay null, and the
     * methods that use them only log.
     */
    private IServerDataAuthenticate serverDataCallback;
    private IChooseBackupAuthenticator backupAuthenticatorCallback;
    private IAuthenticationListener authenticationListener;
    private IUserLockWarningListener userLockWarningListener;

    /**
     * Basic callback: fills only the account, authenticator, result and transaction delegates.
     * Server data, backup authenticator, attempt-failure and lock-warning calls are then logged
     * but not passed on.
     */
    public AuthenticationCallbackForwarder(IUafAuthenticationCallback callback) {
        accountCallback = callback;
        authenticatorCallback = callback;
        uafCallback = callback;
        transactionCallback = callback;
    }

    /**
     * Extended callback: adds the server data and backup authenticator delegates. Attempt failures
     * and lock warnings still reach only the log.
     */
    public AuthenticationCallbackForwarder(IUafAuthenticationExCallback callback) {
        accountCallback = callback;
        authenticatorCallback = callback;
        uafCallback = callback;
        transactionCallback = callback;
        serverDataCallback = callback;
        backupAuthenticatorCallback = callback;
    }

    /**
     * The full callback fills all eight delegates, so every method forwards as long as the
     * argument itself is not null.
     */
    public AuthenticationCallbackForwarder(AuthenticationCallback callback) {
        accountCallback = callback;
        authenticatorCallback = callback;
        uafCallback = callback;
        transactionCallback = callback;
        serverDataCallback = callback;
        backupAuthenticatorCallback = callback;
        authenticationListener = callback;
        userLockWarningListener = callback;
    }

    @Override
    public void chooseAccount(AccountInfo[] accountInfos, IChooseAccountCallback callback) {
        // Every method here has the same shape: forward to its delegate when one is present,
        // otherwise log the method name. In the logging branch, this class does not invoke the
        // callback argument passed in.
        if (accountCallback != null) {
            accountCallback.chooseAccount(accountInfos, callback);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "chooseAccount: Callback is null");
        }
    }

    @Override
    public void chooseAuthenticator(Authenticator[][] authenticators, IChooseAuthenticatorCallback callback) {
        if (authenticatorCallback != null) {
            authenticatorCallback.chooseAuthenticator(authenticators, callback);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "chooseAuthenticator: Callback is null");
        }
    }

    @Override
    public void displayTransaction(Transaction transaction, IDisplayTransactionCallback callback) {
        if (transactionCallback != null) {
            transactionCallback.displayTransaction(transaction, callback);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "displayTransaction: Callback is null");
        }
    }

    @Override
    public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle bundle) {
        if (authenticationListener != null) {
            authenticationListener.onAuthenticationAttemptFailed(authenticator, bundle);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onAuthenticationAttemptFailed: Callback is null");
        }
    }

    @Override
    public void onChooseBackupAuthenticator(BackupAuthenticatorInfo backupAuthenticatorInfo) {
        if (backupAuthenticatorCallback != null) {
            backupAuthenticatorCallback.onChooseBackupAuthenticator(backupAuthenticatorInfo);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onChooseBackupAuthenticator: Callback is null");
        }
    }

    @Override
    public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators items) {
        // Paged authenticator lists go to the same delegate as chooseAuthenticator, not to a
        // separate one.
        if (authenticatorCallback != null) {
            authenticatorCallback.onPagedUIAuthenticatorsReady(items);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onPagedUIAuthenticatorsReady: Callback is null");
        }
    }

    @Override
    public void onServerData(String data, IServerDataAuthenticateCallback callback) {
        if (serverDataCallback != null) {
            serverDataCallback.onServerData(data, callback);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onServerData: Callback is null");
        }
    }

    @Override
    public void onUafAuthenticationComplete(String response) {
        if (uafCallback != null) {
            uafCallback.onUafAuthenticationComplete(response);
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onUafAuthenticationComplete: Callback is null");
        }
    }

    @Override
    public void onUafAuthenticationFailed(com.qualevik.fido.client.sdk.core.Error error) {
        // The early return gives the same forward-or-log behaviour as the if/else form used in the
        // other methods.
        if (uafCallback != null) {
            uafCallback.onUafAuthenticationFailed(error);
            return;
        }
        LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onUafAuthenticationFailed: Callback is null");
    }

    @Override
    public void onUserLockWarning() {
        if (userLockWarningListener != null) {
            userLockWarningListener.onUserLockWarning();
        }
        else {
            LogUtils.INSTANCE.logVerbose(null, "AuthenticationCallbacks", "onUserLockWarning: Callback is null");
        }
    }
}

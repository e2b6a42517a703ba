/*
 * Forwards authentication callback events through a pausable message handler to a callback
 * registered later. Each public callback method wraps its arguments into a Message with a fixed
 * what code (0 complete, 1 failed, 2 choose authenticator, 3 paged UI ready, 4 choose account, 5
 * display transaction) and sends it to this handler; internalHandleMessage then unpacks the
 * payload and calls the same method on the registered callback. Events for which no callback is
 * registered when they are handled are discarded.
 */
package com.qualevik.fido.client.sdk.handler;

import android.os.Message;

import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;

/**
 * <p>Implementation class that wraps a regular authentication callback in a handler
 * capable of being paused.</p>
 *
 * @exclude
 */
public class PausableUafAuthenticationCallbackHandler extends PausableHandler
		implements IUafAuthenticationCallback {

	/** Real callback to pass on messages to */
	private IUafAuthenticationCallback callback;

    /**
     * Holders for two-argument calls, since a Message carries one obj; the inner callback is
     * passed through untouched to the registered callback.
     */
    private class ChooseAccountMessage {

        public AccountInfo[] accounts;
        public IChooseAccountCallback callback;

        ChooseAccountMessage(AccountInfo[] accounts, IChooseAccountCallback callback) {
            this.accounts = accounts;
            this.callback = callback;
        }
    }

    private class ChooseAuthenticatorMessage {

        public Authenticator[][] authenticators;
        public IChooseAuthenticatorCallback callback;

        ChooseAuthenticatorMessage(Authenticator[][] authenticators,
								   IChooseAuthenticatorCallback callback) {
			this.authenticators = authenticators;
			this.callback = callback;
		}
	}

	private class DisplayTransactionMessage {

		public Transaction transaction;
		public IDisplayTransactionCallback callback;

		DisplayTransactionMessage(Transaction transaction,
								  IDisplayTransactionCallback callback) {
			this.transaction = transaction;
			this.callback = callback;
		}
	}
	
	@Override
	public void chooseAccount(AccountInfo[] accounts, IChooseAccountCallback callback) {
		obtainMessage(4, new ChooseAccountMessage(accounts, callback)).sendToTarget();		
	}

	@Override
	public void chooseAuthenticator(Authenticator[][] authenticators, IChooseAuthenticatorCallback callback) {
		obtainMessage(2, new ChooseAuthenticatorMessage(authenticators, callback)).sendToTarget();
	}

	@Override
	public void displayTransaction(Transaction transaction, IDisplayTransactionCallback callback) {
		obtainMessage(5, new DisplayTransactionMessage(transaction, callback)).sendToTarget();
	}

	@Override
	protected void internalHandleMessage(Message msg) {
		
		/** Cannot process messages without a callback */
		if (callback == null) {
			// The message is consumed and lost, not kept for a callback registered later.
			return;
		}
		
		// Codes here must match those used by the sending methods; a mismatch would cast obj to
		// the wrong type and throw ClassCastException.
		switch (msg.what) {

		case 0:
			callback.onUafAuthenticationComplete((String)msg.obj);
			break;

		case 1:
			callback.onUafAuthenticationFailed((com.qualevik.fido.client.sdk.core.Error)msg.obj);
			break;
			
		case 2: {
			// Example: chooseAuthenticator(list, cb) sends what 2 with a
			// ChooseAuthenticatorMessage, which is unpacked here into the same two arguments.
			ChooseAuthenticatorMessage chooseAuthenticatorMsg = (ChooseAuthenticatorMessage)msg.obj;
			callback.chooseAuthenticator(chooseAuthenticatorMsg.authenticators, chooseAuthenticatorMsg.callback);
			}
			break;

		case 3:
			callback.onPagedUIAuthenticatorsReady((PagedUIAuthenticators)msg.obj);
			break;

		case 4: {
			ChooseAccountMessage chooseAccountMsg = (ChooseAccountMessage)msg.obj;
            callback.chooseAccount(chooseAccountMsg.accounts, chooseAccountMsg.callback);
			}
			break;

		case 5: {
			DisplayTransactionMessage trxMsg = (DisplayTransactionMessage)msg.obj;
			callback.displayTransaction(trxMsg.transaction, trxMsg.callback);
			}
			break;

		// Unknown codes are ignored.
		default:
			break;
		}
	}

	@Override
	public void onUafAuthenticationComplete(String pAssertion) {
		// The assertion string travels as obj and is cast back in case 0.
		obtainMessage(0, pAssertion).sendToTarget();
	}

	@Override
	public void onUafAuthenticationFailed(com.qualevik.fido.client.sdk.core.Error error) {
		obtainMessage(1, error).sendToTarget();
	}

    @Override
	public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators authenticators) {
		obtainMessage(3, authenticators).sendToTarget();
	}
	/**
	 * <p>Constructor</p>
	 */
	public PausableUafAuthenticationCallbackHandler() {
		super();
	}

	/**
	 * <p>Register the callback after the point of construction</p>
	 *
	 * @param registrationCallback Provided registration callback object
	 */
	public void register(IUafAuthenticationCallback registrationCallback) {
		// May be called after events were sent; whether earlier messages reach it depends on
		// whether they are handled before or after this assignment.
		this.callback = registrationCallback;
	}
}

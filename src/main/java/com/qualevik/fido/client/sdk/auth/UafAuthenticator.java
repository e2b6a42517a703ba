/*
 * Drives UAF user verification and signing across the AAIDs of one authenticator group, one
 * authenticator at a time. For the AAID at authenticatorIndex, a task selects candidate keys and
 * hands them to the SDK authenticator, either directly or through a paged UI. The authenticator's
 * callbacks then narrow the keys, let the user pick an account and confirm a transaction if
 * needed. A second task then signs with the one remaining key. After each successful signature the
 * index advances, and after the last AAID the group's tasks are reported ready. Failures,
 * cancellations and exhausted retries reach the listener as errors wrapped with the current
 * authenticator model.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.tx.DisplayTransactionSelector;
import com.qualevik.fido.client.sdk.auth.tx.TransactionSelector;
import com.qualevik.fido.client.sdk.authMan.AuthenticationProvider.AuthenticationListener;
import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.impl.ErrorMapper;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.otp.OotpTimeIntervalStore;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.AuthenticationPagedUIAuthenticator;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UafAuthenticator extends AuthenticatorTaskBase<SdkAuthenticatorHolder>
	implements Authenticator.AuthenticatorCallback, IChooseAccountCallback, IDisplayTransactionCallback {

    /**
     * Keys still eligible for the current AAID; replaced at each narrowing step and expected to
     * hold exactly one key before signing.
     */
    protected List<KeyEntry> candidateKeys;
    /**
     * Interactive authenticator currently showing UI, the target of cancelAuthenticationUI; read
     * and written only under lock, and null when none is active.
     */
    private Authenticator authenticator;
    private final Object lock = new Object();
    /**
     * The task fields hold the running task and are cleared in its onPostExecute or onCancelled.
     */
    private AuthenticateTask authenticateTask;
    private FinaliseTask finaliseTask;
    /**
     * Position in both getAaids() and getTasks() of the authenticator being processed; advanced
     * only after a successful signature.
     */
    private int authenticatorIndex = 0;
    private TransactionSelector transactionHandler = new DisplayTransactionSelector();
    /**
     * Error reported in place of the user-cancel failure that follows a lockout-triggered
     * cancelAuthenticationUI; cleared once used.
     */
    private Error cancelError = null;

    public UafAuthenticator(Context context) {
        super(context);
    }

    @Override
    public void cancelAuthenticationUI() {
        // Does nothing when no interactive authenticator is recorded, such as for silent or OTP
        // factors or after it was cleared.
        Authenticator authenticator = getAuthenticator();
        if(authenticator != null)
            authenticator.cancel();
    }

    @Override
    public void startAuthentication(final Context context, final AuthenticatorGroup group, final AuthenticationSession session, final AuthenticationListener callback) {
        super.startAuthentication(context, group, session, callback);
        // Begins with the AAID at authenticatorIndex, which is 0 for a new instance.
        startAuthentication();
    }

    private Authenticator getAuthenticator() {
        synchronized (lock) {
            return authenticator;
        }
    }

    @Override
    public void onAuthenticateComplete(final Authenticator sender, final String[] keyIds) {
        try {
	        // An authenticator reporting no usable keys ends this authentication with a
	        // key-disappeared error.
	        if (keyIds == null || keyIds.length == 0) {
	           LogUtils.INSTANCE.logError(context, "Authentication failed. The authenticator does not contain any of the candidate keys.");
	           reportError(wrapError(ErrorFactory.createError(context, ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE)));
	        }
	        else {
	            // Narrows only when fewer ids came back than there are candidates: with 3
	            // candidates and 1 returned id the list is narrowed by filterByKeyIds, while 3 and
	            // 3 keep the list unchanged.
	            if (keyIds.length < candidateKeys.size())
	                candidateKeys = getHandler().authenticator.filterByKeyIds(candidateKeys, keyIds);
	            proceedToAccountChoice();
	        }
        }
        catch(UafProcessingException e) {
            LogUtils.INSTANCE.logError(context, "Authenticate complete failed. Error: [" + e.getError() + "]");
            reportError(wrapError(e.getError()));
        } catch(Exception e) {
            LogUtils.INSTANCE.logError(context, "Authenticate complete exception.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            reportError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

    @Override
    public void onRegisterComplete(final Authenticator sender, final String keyId) {}

    @Override
    public void onFailed(final Authenticator sender, final int errorCode, final String errorMessage) {
        // The authenticator has finished, so it is no longer a target for cancellation.
        setAuthenticator(null);

		ErrorMapper errorMapper = new ErrorMapper(context, errorCode, errorMessage);
		final int code = errorMapper.getErrorCode();
		final String message = errorMapper.getErrorMessage(context);
		LogUtils.INSTANCE.logError(null, code + ": " + message);
		// The error is mapped before dispatch. When the mapped code is user cancel and
		// checkUserLocked stored cancelError, that stored error is reported instead and cleared,
		// so a lockout-driven cancel surfaces as the lock reason.
		if(code == 16)
			getCallback().onError(wrapError(new Error(code, message)));
		else if (code == ErrorFactory.USER_CANCELLED_CODE && cancelError != null) {
			reportError(cancelError);
			cancelError = null;
		}
		else
			reportError(wrapError(new Error(code, message)));
    }

    /**
     * Counts a failed user attempt unless it is a fingerprint failure whose extras carry an
     * errorCode. It warns when exactly one attempt remains: 2 left becomes 1 and triggers
     * userLockWarning.
     */
    protected void handleRetryFailure(Authenticator sender, final Bundle extras) {
    	if(extras == null || sender.getFactor() != Authenticator.Factor.FINGERPRINT ||
    			extras.getInt("errorCode", Integer.MIN_VALUE) ==
    			Integer.MIN_VALUE) {
	        getHandler().manager.decrementUserRetryAttempts();
	        if (getHandler().manager.getUserRetryAttempts() == 1)
	        	getCallback().userLockWarning();
    	}
    }

	@Override
	public void onVerificationAttemptFailed(Authenticator sender, Bundle extras) {
		// Counters are decremented before the failure is reported, so checkUserLocked below sees
		// the updated values.
		handleRetryFailure(sender, extras);
		updateRetryAttempts(sender, extras);
		// If only one candidate key remains, add the details of the key to the extras
		if (candidateKeys.size() == 1) {
			// With a single candidate the extras also name the key; userAccount holds the key's
			// AAID.
			extras.putString("userAccount", candidateKeys.get(0).getAaid());
			extras.putString("userAuthKeyId", candidateKeys.get(0).getKeyId());
		}
		getCallback().onAttemptFailed(getCurrentAuthenticatorModel(), extras);
		// May cancel the UI or report a lock error when a retry counter has reached zero.
		checkUserLocked();
	}

	@Override
	public void onChooseAccountComplete(AccountInfo chosenAccount) {
		// A null account means the user backed out of selection, reported as user cancel.
		if (chosenAccount != null) {
			try {
				// Narrows to the chosen account's keys; confirmKeySelection then requires exactly
				// one to remain.
				candidateKeys = getHandler().authenticator.filterByAccount(candidateKeys, chosenAccount);
				confirmKeySelection();
			}
			catch (UafProcessingException e) {
	            LogUtils.INSTANCE.logError(context, "Choose account complete failed. Error: [" + e.getError() + "]");
	            getCallback().onError(wrapError(e.getError()));
			}
			catch (Exception e) {
	            LogUtils.INSTANCE.logError(context, "Choose account complete exception.");
	            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
	            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
			}
		}
		else {
            LogUtils.INSTANCE.logError(context, "User cancelled account selection");
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE)));
		}
	}

	@Override
	public void onChooseAccountFailed(String message) {
        // A null message is replaced with an empty string only for the log line.
        message = message == null ? "" : message;
		LogUtils.INSTANCE.logError(context, "Unexpected error choosing user account. Message: " + message);
        getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
	}
	
	@Override
	public void onDisplayTransactionComplete(Transaction confirmedTransaction) {
		// A null transaction means the user declined it, which is reported as user cancel.
		if (confirmedTransaction != null) {
			startFinalisation(confirmedTransaction);
		}
		else {
            LogUtils.INSTANCE.logError(context, "User cancelled transaction.");
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE)));
		}
	}

	@Override
	public void onDisplayTransactionFailed(String message) {
        message = message == null ? "" : message;
		LogUtils.INSTANCE.logError(context, "Unexpected error displaying transaction. Message: " + message);
        getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
	}

	/**
	 * Returns true when the user retry counter or the listener retry counter is zero, checked in
	 * that order. For the AAID D409#0102 with the finger biometry extension value true, the error
	 * is reported at once. Otherwise it is stored in cancelError and the UI is cancelled, so
	 * onFailed reports it when the cancellation arrives.
	 */
	protected boolean checkUserLocked() {
		// The extension value is parsed as a boolean and defaults to false when absent.
		boolean fp = Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.finger.access.biometry", "false"));
		if(getHandler().manager.getUserRetryAttempts() == 0) {
			if(getCurrentAaid().equals("D409#0102") && fp)
				getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKED_ON_SERVER_CODE)));
			else {
				cancelError = wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKED_ON_SERVER_CODE));
				cancelAuthenticationUI();
			}
			return true;
		}
		else if(getHandler().listener.getRetries() == 0) {
			if(getCurrentAaid().equals("D409#0102") && fp)
				getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKED_ON_SERVER_CODE)));
			else {
				// Failure to authenticate
				cancelError = wrapError(ErrorFactory.createError(context, 2003, ResourceIds.string.authenticator_max_attempts));
				cancelAuthenticationUI();
			}
			return true;
		}
		return false;
	}

    protected void proceedToAccountChoice() {
    	// User verification is over for this authenticator, so it is dropped before account
    	// selection.
    	setAuthenticator(null);
		selectAccount();
	}

	protected void selectAccount() {
		// A single key needs no choice. Otherwise the user picks among accounts built from the
		// candidate keys, and the answer returns via onChooseAccountComplete or
		// onChooseAccountFailed.
		if (candidateKeys.size() == 1)
			confirmKeySelection();
		else
			getHandler().callbackHandler.chooseAccount(getHandler()
                        .authenticator
                        .toAccountInfos(candidateKeys), this);
    }

    protected String getCurrentAaid() {
        // Uses the same authenticatorIndex that getCurrentAuthenticatorInfo uses to index
        // getTasks().
        return this.getAaids()[this.authenticatorIndex];
    }

    protected Authenticator getCurrentAuthenticator() {
    	return this.getCurrentAuthenticatorInfo().entry.getRequest().getSdkAuthenticator();
    }

	protected SessionState<SdkAuthenticatorHolder> getCurrentAuthenticatorInfo() {
		// Unchecked cast of the task at authenticatorIndex.
		return (SessionState<SdkAuthenticatorHolder>) this.getTasks().get(this.authenticatorIndex);
	}

	protected com.qualevik.fido.client.sdk.model.Authenticator getCurrentAuthenticatorModel() {
    	return this.getCurrentAuthenticatorInfo().entry.getRequest().getAuthenticator();
    }

	/**
	 * Precondition: exactly one candidate key. If the current AAID is the group's transaction
	 * AAID, a transaction is chosen from the current message and shown to the user, and signing
	 * waits for onDisplayTransactionComplete. Otherwise signing starts with no transaction.
	 */
	protected void confirmKeySelection() throws UafProcessingException {
        if (candidateKeys.size() != 1) {
            LogUtils.INSTANCE.logError(context, "Logic error. One candidate signing key does not remain after all key filtering is complete.");
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
		}
		else {
			if(getCurrentAaid().equals(getAuthenticatorGroup().getTransactionAaid())) {
				Transaction transaction = transactionHandler.selectTransaction(context, getHandler().getCurrentMessage());
                getHandler().callbackHandler.displayTransaction(transaction, this);
			}
			else
				startFinalisation(null);
		}
	}

    /**
     * Starts key selection for the current AAID; the flow continues in
     * AuthenticateTask.onPostExecute.
     */
    protected void performAuthentication() {
    	this.authenticateTask = new AuthenticateTask(this.getCurrentAuthenticatorInfo().entry.getRequest());
    	this.authenticateTask.execute();
    }

    protected int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    /**
     * Selects candidate keys in doInBackground, then starts user verification with them in
     * onPostExecute.
     */
    protected class AuthenticateTask extends TaskExecutor<Error> {

    	private SdkAuthenticatorHolder authenticatorInfo;

    	AuthenticateTask(SdkAuthenticatorHolder authenticatorInfo) {
    		this.authenticatorInfo = authenticatorInfo;
    	}

		@Override
		protected Error doInBackground() {
			Error result = null;
			try {
				// Candidates come from the policy of the current AuthenticationRequest, with the
				// handler's sessionId passed as the origin.
				candidateKeys = getHandler().authenticator.selectCandidateKeys(
                        context, authenticatorInfo,
                        ((AuthenticationRequest) getHandler().getCurrentMessage()).policy,
                        getHandler().sessionId);
				// Errors are returned rather than thrown so onPostExecute handles every outcome.
				result = ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
			}
            catch (UafProcessingException e) {
	            LogUtils.INSTANCE.logError(context, "Authentication failed. Error: [" + e.getError() + "]");
                result = e.getError();
            }
            catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown while getting candidate signing keys");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                result = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Error result) {
			authenticateTask = null;
			// Only a result code of 0 continues to verification.
			if (result.getCode() == 0) {
				LogUtils.INSTANCE.logDebug(null, "Attempt to authenticate user using authenticator with AAID: " + authenticatorInfo.getAuthenticator().getAaid());
				try {
					int index = 0;
					// Key ids are decoded from their UAF encoding and paired with each key's store
					// type, in candidate order.
					Authenticator.KeyInfo[] keys = new Authenticator.KeyInfo[candidateKeys.size()];
					for (KeyEntry key : candidateKeys)
                        keys[index++] = new Authenticator.KeyInfo(UafMessageUtils.uafDecodeKeyId(key.getKeyId()), key.getKeyStoreType());

                    // Silent and OTP factors are not recorded as the active authenticator, so
                    // cancelAuthenticationUI does not reach them.
                    if (getCurrentAuthenticator().getFactor() != Authenticator.Factor.SILENT && getCurrentAuthenticator().getFactor() != Authenticator.Factor.OTP)
						setAuthenticator(getCurrentAuthenticator());
					// With the Standard choice UI the authenticator starts now, and its returned
					// string is stored as a fragment instance for this AAID. Otherwise the
					// authenticator is wrapped for a paged UI and handed to the callback with the
					// group index.
					if(SdkState.getInstance().getChoiceUi() == IFidoSdk.AuthenticatorChoiceUI.Standard) {
                        String assertion = getCurrentAuthenticator()
                                .authenticate(keys, buildAuthenticationExtras(), UafAuthenticator.this);
						getAuthenticatorGroup().putInstance(getCurrentAuthenticatorModel().getAaid(), assertion, AuthenticatorGroup.InstanceType.FRAGMENT);
                    }
					else {
                        AuthenticationPagedUIAuthenticator authenticator = new AuthenticationPagedUIAuthenticator(
                        		getCurrentAuthenticatorModel(),
                                getCurrentAuthenticator(),
                                buildAuthenticationExtras(),
                                UafAuthenticator.this,
                                getAuthenticatorGroup(),
                        		getHandler().getAaids(),
                                keys);
                        getCallback().onPagedAuthenticators(getHandler().groupIndex, authenticator);
					}
				} catch (Exception e) {
                    LogUtils.INSTANCE.logError(context, "Authenticator authenticate exception.");
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
					AuthenticationListener callback = getCallback();
                    callback.onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
                }
            } else {
                LogUtils.INSTANCE.logError(context, "User verification task error. Code: " + result.getCode() + ". Message: " + result.getMessage());
                getCallback().onError(wrapError(new Error(result.getCode(), result.getMessage())));
			}
		}

        @Override
        protected void onCancelled() {
            authenticateTask = null;
    	}

    }

    /**
     * Any exception while starting is reported as an unexpected error for the current AAID.
     */
    private void startAuthentication() {
    	try {
    		performAuthentication();
    	}
    	catch (Exception e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to perform authentication of AAID: " + getCurrentAaid() + " as part of authentication: " + getAuthenticatorGroup().toString());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
    	}
    }

    /**
     * Starts from the AAID's extension bundle and adds the vendor bundle derived from the
     * handler's extras; putAll lets vendor entries replace same-named keys. The merged bundle is
     * passed to OotpTimeIntervalStore before it is returned.
     */
    protected Bundle buildAuthenticationExtras() throws Exception {
        Bundle extras = ExtensionManager.getStore().buildBundle(getCurrentAaid());
    	Bundle transactionExtras = ExtensionManager.getStore().getBundleForVendor(getCurrentAaid(), getHandler().extras);
        extras.putAll(transactionExtras);
		OotpTimeIntervalStore.storeTimeInterval(context, extras);
        return extras;
    }

	/**
	 * Decrements the listener retry counter under the same fingerprint rule as handleRetryFailure.
	 */
	protected void updateRetryAttempts(Authenticator sender, final Bundle extras) {
    	if(extras == null || sender.getFactor() != Authenticator.Factor.FINGERPRINT ||
    			extras.getInt("errorCode", Integer.MIN_VALUE) ==
    			Integer.MIN_VALUE) {
    		getHandler().listener.decrement();
    	}
    }

    /**
     * Drops the active authenticator and turns a non-empty message into response extensions for
     * the AAID. It then terminates the instance recorded for the current AAID. Without a recorded
     * instance a locked-on-server error is reported; any exception becomes an unexpected error.
     */
    protected void terminateAuthenticator(final String message, final boolean secure, final Authenticator.TerminateCallback listener) {
        Bundle extras = null;
    	try {
            setAuthenticator(null);
            if(message != null && message.length() != 0)
            	extras = ExtensionManager.getStore().getResponseExtensions(context,
                                                                      message,
                                                                      getCurrentAuthenticatorModel().getAaid());
            if(getAuthenticatorGroup().getInstanceId(getCurrentAaid()) != null)
                getCurrentAuthenticator().terminate(getAuthenticatorGroup().getInstanceId(getCurrentAaid()), secure, extras, listener);
            else
            	getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.USER_LOCKED_ON_SERVER_CODE)));
    	} catch (Exception e) {
            LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to terminate authenticator with AAID: " + getCurrentAuthenticatorModel().getAaid());
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            getCallback().onError(wrapError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE)));
        }
    }

	/**
	 * Passes the error unchanged; callers wrap it first when it should carry the authenticator
	 * model.
	 */
	protected void reportError(Error error) {
		this.getCallback().onError(error);
	}

	protected Error wrapError(Error error) {
		// Attaches the current authenticator model, so authenticatorIndex must be in range when
		// this is called.
		return new Error(error, getCurrentAuthenticatorModel());
	}

    /**
     * Signs with the first candidate key, which confirmKeySelection has checked to be the only
     * one; transaction is null when none was displayed.
     */
    protected void startFinalisation(Transaction transaction) {
		finaliseTask = new FinaliseTask(context,
				UafMessageUtils.uafDecodeKeyId(candidateKeys.get(0).getKeyId()),
                candidateKeys.get(0).getKeyStoreType(),
				transaction);
		finaliseTask.execute();
	}

    /**
     * Runs the signing step in doInBackground and, on success, moves on to the next AAID.
     */
    protected class FinaliseTask extends TaskExecutor<Error> {

    	private String keyId;
    	private String keyData;
    	private Transaction transaction;
        private Context context;

    	FinaliseTask(final Context context, final String keyId, final String keyData, final Transaction transaction) {
    		this.keyId = keyId;
    		this.keyData = keyData;
    		this.transaction = transaction;
            this.context = context;
    	}

		@Override
		protected Error doInBackground() {
			Error result;
			try {
				finaliseAuthentication();
				result = ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
			}
            catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Finalise authentication failed. Error: [" + e.getError() + "]");
                result = e.getError();
            }
            catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during finalise authentication.");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                result = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Error result) {
			finaliseTask = null;
			if (result.getCode() == 0) {
				// Advances only on success: with 2 AAIDs, success at index 0 starts AAID 1, and
				// success at index 1 reports all tasks ready with the group index.
				authenticatorIndex++;
				if (authenticatorIndex < getAaids().length)
					startAuthentication();
				else
					getCallback().onAuthenticatorsReady(getHandler().groupIndex, new ItemList<SessionState>((List) getTasks()));
			} else {
                LogUtils.INSTANCE.logError(context, "Final authentication error. Code: " + result.getCode() + ". Message: " + result.getMessage());
				getCallback().onError(wrapError(result));
			}
		}

        @Override
        protected void onCancelled() {
            finaliseTask = null;
    	}
    	
        protected void finaliseAuthentication() throws Exception {
            // On the last AAID the signing key's AAID is recorded as the handler's serverData;
            // with 3 AAIDs this happens at index 2.
            if(authenticatorIndex == getAaids().length - 1)
                getHandler().serverData = candidateKeys.get(0).getAaid();

        	// KeySigner is built from the handler's protocolVersion, the decoded key id and the
        	// key store type. It runs on a one-element list holding only the current session
        	// state, which receives the assertion.
        	AuthenticationStep<SdkAuthenticatorHolder> step =
                    new KeySigner(getHandler().protocolVersion, keyId, keyData, transaction);
            List<SessionState<SdkAuthenticatorHolder>> states = new ArrayList<>(1);
            states.add(getCurrentAuthenticatorInfo());
            step.authenticate(context, states);
        }
    	
    }

    /**
     * Guarded by lock to pair with getAuthenticator.
     */
    protected void setAuthenticator(Authenticator authenticator) {
        synchronized (lock) {
            this.authenticator = authenticator;
        }
    }

}

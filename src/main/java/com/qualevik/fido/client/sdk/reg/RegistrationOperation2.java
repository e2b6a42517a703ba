/*
 * Runs the client side of a UAF registration request. Each register overload wraps the caller's
 * callback in RegistrationCallbacks, and startRegistration rejects overlapping runs through the
 * taskRunning flag, checks the request and SDK initialisation, repairs keys, resets the session
 * state and launches RegistrationTask. The task validates the JSON in the background, fills the
 * shared registrationSession with the chosen message, session id and final challenge, and filters
 * authenticators by the message policy. onPostExecute then either reports a failure or hands the
 * session and matches to a RegistrationOperation from RegistrationOperationFactory, whose terminal
 * callbacks clear taskRunning and forward results; cancelAuthenticationUI stops either stage.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.UserAuthRetryAttemptManager;
import com.qualevik.fido.client.sdk.authMan.RegistrationCallbacks;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.policy.AuthenticatorSetProvider;
import com.qualevik.fido.client.sdk.policy.PolicyMatches;
import com.qualevik.fido.client.sdk.state.KeyRepairer;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.asm.AsmManager;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class RegistrationOperation2 implements IUafCancellableClientOperation {
	
    /**
     * Background step that validates the request and selects matching authenticators; it writes
     * into the outer registrationSession, which startRegistration replaces before each run.
     */
    private class RegistrationTask extends TaskExecutor<Error> {
        private final String requestJson;
        private final Bundle extras;
        private final Context context;
        /**
         * Set by doInBackground and read by runAuthentication, which is reached only when the
         * background step returned no error.
         */
        private PolicyMatches filteredAuthenticators;

        RegistrationTask(Context context, String requestJson, Bundle extras) {
            this.context = context;
            this.requestJson = requestJson;
            this.extras = extras;
        }

        @Override
        protected Error doInBackground() {
            AuthenticatorSetProvider authSetProvider = SdkState.getInstance().getAuthPolicy();
            {
            	LogUtils.INSTANCE.logDebug(context, "Register: " + requestJson);
            	
                try {
	            	UafProtocolMessageBase uafMessages[] = UafMessageUtils.validateUafMessage(context, requestJson, UafMessageUtils.OpDirection.Request, Operation.Reg, true);
	            	if(uafMessages.length != 1) {
	            		//Only a single message is handled.
                        LogUtils.INSTANCE.logError(context, "Invalid number of UAF messages in the request.");
                        throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
	            	}
	            	
		            RegistrationParams regParams = registrationSession;
		            // The array cast succeeds only if validation returned a RegistrationRequest
		            // array; otherwise the ClassCastException reaches the Throwable handler and
		            // becomes an unexpected error.
		            regParams.messages = (RegistrationRequest[])uafMessages;
		            regParams.messageIndex = UafMessageUtils.getMostPreferredMessageIndex(regParams.messages);
		            regParams.extras = extras;

		            //Identify the facetId. This changes depending upon whether or not an
		            //AppID has been specified by the server
		            RegistrationRequest currentMessage = (RegistrationRequest)regParams.getCurrentMessage();
		            // Header extensions are handed to ExtensionManager before any authenticator
		            // work, and the assertion builder and response factory later read extensions
		            // from its store.
		            ExtensionManager.loadExtensions(currentMessage.header.exts);
		            String appId = currentMessage.header.appID;
        		    // A null or empty appID falls back to the facet id of this context, so
        		    // sessionId never takes an empty header value.
        		    if (appId != null && appId.length() != 0) {
        		    	regParams.sessionId = currentMessage.header.appID;
        		    } else {
        		        regParams.sessionId = UafMessageUtils.getFacetId(context);
        		    }
		            
		            //Build the final challenge for this request.
        		    regParams.protocolVersion = UafMessageUtils.createFinalChallenge(context, regParams.sessionId, currentMessage.challenge, gson);
		            
		            //Get a filter of suitable authenticators
		            filteredAuthenticators = authSetProvider.selectAuthenticatorSets(context, AuthenticatorRegistry2.getInstance().getAuthenticatorInfos(), currentMessage.policy, regParams.sessionId, null, null);
		            // applyMessage narrows the policy matches further using the message; an empty
		            // result after both steps is reported as no suitable authenticator.
		            filteredAuthenticators = authSetProvider.applyMessage(filteredAuthenticators, currentMessage);

		            if (filteredAuthenticators.getMatches().length == 0) {
		            	LogUtils.INSTANCE.logError(context, "No suitable authenticators found.");
		                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
		            }
		            
                } catch (UafProcessingException e) {
                	LogUtils.INSTANCE.logError(context,"Registration failed. Error: [" + e.getError() + "]");
                    return e.getError();
                } catch (Throwable e) {
                	LogUtils.INSTANCE.logError(context,"Exception thrown during registration");
                	LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                    return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
                }
            }

            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onCancelled() {
            // Clearing the flag and the task reference lets a new register call start after
            // cancellation.
            taskRunning = false;
            authTask = null;
        }

        @Override
        protected void onPostExecute(Error error) {
            authTask = null;

            LogUtils.INSTANCE.logDebug(context,"Registration filter authenticators post execute");
            
            final RegistrationParams regParams = registrationSession;
            
        	// The retry-attempt count is checked before the task's error, so a count of zero
        	// reports the user as locked on the server whatever the background step returned.
        	if (regParams.manager.getUserRetryAttempts() == 0) {
        		LogUtils.INSTANCE.logError(context,"The user account is locked or suspended on the server");
        		taskRunning = false;
        		regParams.callbacks.onUafRegistrationFailed(ErrorFactory.createError(context, ErrorFactory.USER_LOCKED_ON_SERVER_CODE));
        	} else if (error.getCode() != 0) {
        		LogUtils.INSTANCE.logError(context,"Filter authenticators error. Code: " + error.getCode() + ". Message: " + error.getMessage());
        		taskRunning = false;
        		regParams.callbacks.onUafRegistrationFailed(error);
        	} else {
        		runAuthentication();
        	}
        }

        /**
         * A new operation is created per run and kept in authOperation so cancelAuthenticationUI
         * can reach it; taskRunning stays true until one of its terminal callbacks fires.
         */
        private void runAuthentication() {
            authOperation = RegistrationOperationFactory.createOperation(context);
            authOperation.start(registrationSession, filteredAuthenticators, new RegistrationCallback() {
            	
            	@Override
            	public void onRegistrationFinished() {
            		// Clears the running flag without telling the caller; results reach the caller
            		// only through the complete and failed callbacks.
            		taskRunning = false;
            	}
            	
				@Override
                public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle extras) {
                	// Forwarded straight to the session callbacks without clearing taskRunning,
                	// since registration continues after a failed attempt.
                	registrationSession.callbacks.onAuthenticationAttemptFailed(authenticator, extras);
                }
				
                @Override
                public void onUafRegistrationComplete(String response) {
                	//Convert callback to the one provided by the caller.
                	taskRunning = false;
                	RegistrationCallbacks callbacks = registrationSession.callbacks;
                    if (callbacks != null) {
                        callbacks.onUafRegistrationComplete(response);
                    }
                }

                @Override
                public void onUafRegistrationFailed(Error error) {
                	//Convert callback to the one provided by the caller.
                	taskRunning = false;
                	RegistrationCallbacks callbacks = registrationSession.callbacks;
                    if (callbacks != null) {
                        callbacks.onUafRegistrationFailed(error);
                    }
                }
                
                @Override
                public void onUserLockWarning() {
                    // Also forwarded without clearing taskRunning, as the run is still in
                    // progress.
                    registrationSession.callbacks.onUserLockWarning();
                }
				
            });
        }
    }

	/**
	 * Per-run state shared by the background task, the post-execute step and the authentication
	 * operation; initRegistrationState replaces it at the start of each run.
	 */
	private RegistrationParams registrationSession;
	
    private RegistrationOperation authOperation;

    private RegistrationTask authTask;

    /**
     * HTML escaping is disabled, so characters such as <, > and & stay literal in the JSON this
     * Gson produces for the final challenge.
     */
    private final Gson gson = new GsonBuilder()
		.disableHtmlEscaping()
		.create();

    /**
     * True from launch until the run completes, fails or is cancelled; while set, further register
     * calls are ignored and their callbacks never invoked.
     */
    private boolean taskRunning = false;
    
	/**
	 * Extended-callback variant, which sets adosAllowed to true on the session; a null callback
	 * throws NullPointerException before any state changes.
	 */
	public void register(Context context,
            String operation,
            Bundle extras,
            IUafRegistrationExCallback callback) throws Exception {
           if (callback == null) {
               throw new NullPointerException("registrationCallback is null");
           }
           startRegistration(context, operation, extras, new RegistrationCallbacks(callback), true);

	}

	/**
	 * Plain-callback variant, identical except that adosAllowed is false.
	 */
	public void register(Context context,
            String operation,
            Bundle extras,
            IUafRegistrationCallback callback) throws Exception {
           if (callback == null) {
               throw new NullPointerException("registrationCallback is null");
           }
           startRegistration(context, operation, extras, new RegistrationCallbacks(callback), false);

	}

    private void startRegistration(Context context,
            String requestJson,
            Bundle intentExtras,
            RegistrationCallbacks callbacks,
            boolean isExCallback) throws Exception {
        LogUtils.INSTANCE.logDebug(context,"**********************");
        LogUtils.INSTANCE.logDebug(context,"SDK UAF REGISTER START");
        LogUtils.INSTANCE.logDebug(context,"**********************");
        // A second call while a run is active only logs and returns.
        if (!taskRunning) {
        	LogUtils.INSTANCE.logDebug(context,"Async task not running, go ahead...");
            if (!validateRequest(context, requestJson, callbacks)) {
                return;
            }
            if(!SdkState.getInstance().getInitialized()){
                callbacks.onUafRegistrationFailed(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
                return;
            }
            
            KeyRepairer.repairKeys(context);
            
            // The reset happens only after the request and initialisation checks pass, so a
            // rejected call leaves the previous session's state in place.
            initRegistrationState(callbacks, isExCallback);
            
            authTask = new RegistrationTask(context, requestJson,intentExtras);
            // The flag is set before execute, so a call arriving right after this one is ignored.
            taskRunning = true;
            authTask.execute();
            
        } else {
        	LogUtils.INSTANCE.logDebug(context,"Async task running, do nothing.");
        }
    }

    /**
     * Drops references to any earlier task and operation, builds a new session with a new
     * retry-attempt manager, and resets the shared client registry and ASM manager instances.
     */
    private void initRegistrationState(RegistrationCallbacks callbacks, boolean isExCallback) {
        authTask = null;
        authOperation = null;
        registrationSession = new RegistrationParams();
        RegistrationParams regParams = registrationSession;
        regParams.callbacks = callbacks;
        regParams.adosAllowed = isExCallback;
        regParams.manager = new UserAuthRetryAttemptManager();
        UafClientRegistry.getInstance().reset();
        AsmManager.getInstance().reset();
    }

    private boolean validateRequest(Context context,
            String requestJson,
            RegistrationCallbacks callbacks) {
        // Only a null request is rejected here; empty or malformed JSON is left to
        // validateUafMessage in the background task.
        if (requestJson == null) {
        	LogUtils.INSTANCE.logError(context,"authenticationRequest is null");
            callbacks.onUafRegistrationFailed(ErrorFactory.createError(context,
                    ErrorFactory.UNEXPECTED_ERROR_CODE));
            return false;
        }
        return true;
    }
    
	@Override
	public void cancelAuthenticationUI() {
        // Cancels the background task if present, clears taskRunning at once so a new registration
        // can start, and passes the cancel on to the authentication operation when one exists.
        if (authTask != null) authTask.cancel(true);
        taskRunning = false;
        if (authOperation != null) {
            IUafCancellableClientOperation uafOp = authOperation;
            uafOp.cancelAuthenticationUI();
        }

	}

}

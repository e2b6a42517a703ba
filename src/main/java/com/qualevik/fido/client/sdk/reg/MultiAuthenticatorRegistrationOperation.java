/*
 * Runs one registration across several authenticator sets at once, for the choice UI other than
 * Standard. After the caller picks the sets and extension generation completes, each set gets its
 * own copy of the params and starts its authenticator groups one after another through the groups'
 * managers. The managers report back using the set's stateIndex. Paged pages are gathered until
 * every set has reported one. The first set to finish all its groups becomes the current
 * operation, and its items build the response and the stored keys. An error instead aborts each
 * set in turn and then fails the registration.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.authMan.RegistrationParams;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.pagedui.PagedUiPolicyValidator;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticator;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.fido.client.sdk.ui.RegistrationPagedUIAuthenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of class that uses multiple authenticators as part of a registration operation
 */
class MultiAuthenticatorRegistrationOperation extends RegistrationOperation3 {

	/**
	 * Array of all sets of authenticators that are to be used in the registration operation.
	 */
	private Authenticator[][] authenticatorSets;
	/**
	 * Set from each registration-data callback; once finished is set, it names the set whose
	 * results are returned and stored.
	 */
	private int currentIndex;
	private RegistrationPagedUIAuthenticator[] pagedAuthenticators;
	/**
	 * Number of sets whose first paged authenticator has arrived; while it is below the set count,
	 * pages are collected rather than forwarded.
	 */
	private volatile int readyCount;
	private RegistrationParams[] operations;
	/**
	 * The error being reported while aborting, shared with the abort callbacks.
	 */
	private com.qualevik.fido.client.sdk.core.Error failure;
	/**
	 * Position of the set to abort next.
	 */
	private int abortIndex;
	/**
	 * Set when a set completes or on any non-cancel error, so that later data and error callbacks
	 * from other sets are ignored.
	 */
	private volatile boolean finished;

	/**
	 * Validation runs only for sets the caller chose; the full group list from the matches is used
	 * as is. Extension processing continues asynchronously in onExtensionsGenerated, which needs
	 * authenticatorSets already stored.
	 */
	protected void processSets(final Authenticator[][] authenticatorSets, boolean validate) {
		try {
			if (validate) {
				UafMessageUtils.validateAuthenticatorSets(context, authenticatorSets, matches.getAuthenticatorGroups());
			}
			this.authenticatorSets = authenticatorSets;
			ExtensionRegistryHolder.getRegistry().process(context, params, e -> onExtensionsGenerated(e));
		} catch (UafProcessingException e) {

			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to process policy filter result. Error: [" + e.getError() + "]");
			failRegistration(e.getError(), callback);

		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to process policy filter result.");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			failRegistration(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
		}
	}

	@Override
	public void onChooseAuthenticatorComplete(Authenticator[] authenticators) {
		// Only a null single-array answer is accepted, meaning every matched set is used.
		if(authenticators!=null) {
			throw new IllegalArgumentException("To restrict the choice of authenticator sets, call onChooseAuthenticatorComplete(Authenticator[][])");
		}
		processSets(matches.getAuthenticatorGroups(), false);
	}

	@Override
	public void onChooseAuthenticatorComplete(final Authenticator[][] authenticatorSets) {
		processSets(authenticatorSets, true);
	}
	
	private RegistrationParams currentOperation() {
		return operations[currentIndex];
	}

	/**
	 * Called when a group has registered all its authenticators. The items are appended in group
	 * order. If groups remain, the set's next group starts; otherwise this set finishes the
	 * registration. For example, a set of two groups calls back twice, and only the second call
	 * finishes it.
	 */
	@Override
	public void onRegistrationData(int callbackIndex, ItemList<RegisteredAuthenticator> items) {
		if (finished) {
			return;
		}
		try {
			currentIndex = callbackIndex;
			currentOperation().itemLists.add(items);
			
			currentOperation().groupIndex++;	
			if(currentOperation().groupIndex < currentOperation().authenticatorGroups.size()) {
				startOperation(callbackIndex);
			} else {
				finished = true;
				finishRegistration();
			}
			
		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to complete registration.");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
		}
	}
	
	/**
	 * A user cancel leaves finished unset, so later callbacks are still handled; any other error
	 * stops them. In both cases each set is aborted and then the registration fails with this
	 * error.
	 */
	@Override
	public void onError(com.qualevik.fido.client.sdk.core.Error error) {
		if (finished) {
			return;
		}
		if (error.getCode() != ErrorFactory.USER_CANCELLED_CODE) {
			finished = true;
		}
		
		//Deregister currently registered items
		failure = error;
		abortIndex = 0;
		
		abortNextAuthenticator();
	}

	/**
	 * In the first round, each set's page is stored at its index and all pages are delivered
	 * together once every set has reported; a callbackIndex of -1 is neither stored nor counted.
	 * After that, each page is delivered on its own with its set index.
	 */
	@Override
	public void onPagedUIReady(int callbackIndex, RegistrationPagedUIAuthenticator pagedAuthenticator) {
		if(readyCount < authenticatorSets.length) {
			if(callbackIndex != -1) {
				pagedAuthenticators[callbackIndex] = pagedAuthenticator;
				readyCount++;
			}
			if(readyCount == authenticatorSets.length) {
				params.callbacks.onPagedUIAuthenticatorsReady(new PagedUIAuthenticators(pagedAuthenticators, false));
			}
		} else {
			PagedUIAuthenticator[] realPagedAuthenticators = new PagedUIAuthenticator[1];
			realPagedAuthenticators[0] = pagedAuthenticator;
			params.callbacks.onPagedUIAuthenticatorsReady(new PagedUIAuthenticators(realPagedAuthenticators, false, true, callbackIndex));
		}
	}

	/**
	 * Asks the manager of the first group of set abortIndex to undo its registrations. Its
	 * callback moves on to the next set, so sets are aborted one at a time and the failure is
	 * reported after the last one. An abort error is only logged.
	 */
	@Override
	protected void abortNextAuthenticator() {
		final AuthenticatorGroup group = operations[abortIndex].authenticatorGroups.get(0);

		group.getManager().process(failure.getCode(), failure.getMessage(), new AuthOperation.ErrorCallback() {
			@Override
			public void onError(Error error) {

				if(error!=null) {
					LogUtils.INSTANCE.logError(context, "Failed to abort registration: " + group.toString() + "with error code: " +
							error.getCode() + " and message: " + error.getMessage());
				}
		
				abortIndex++;
				
				if(abortIndex < authenticatorSets.length) {
					//Abort next Authenticator
					abortNextAuthenticator();
					
				} else {
			    	LogUtils.INSTANCE.logDebug(context, "***********************");
			    	LogUtils.INSTANCE.logDebug(context, "SDK UAF REGISTER FAILED");
			    	LogUtils.INSTANCE.logDebug(context, "***********************");
			    	failRegistration(failure, callback);
				}
			}
		});
	}
	
	@Override
	protected void failRegistration(com.qualevik.fido.client.sdk.core.Error error, RegistrationCallback callback) {
		callback.onUafRegistrationFailed(error);
	}
	
	@Override
	protected void closeSession(Context context) {
		// operations is null until initOperations runs.
		if(operations!=null) {
			for(RegistrationParams callback : operations) {
				callback.close(context);
			}
		}
	}

public MultiAuthenticatorRegistrationOperation(Context context) {
		super(context);
	}

	/**
	 * Resets the ready count and the finished flag, then starts every set straight away, so the
	 * sets run side by side. Any exception while building or starting a set fails the
	 * registration.
	 */
	private void initOperations() {
		try {
			readyCount = 0;
			finished = false;
			operations = new RegistrationParams[authenticatorSets.length];
			pagedAuthenticators = new RegistrationPagedUIAuthenticator[authenticatorSets.length];
			for(int i = 0; i < operations.length; i++) {
				// Each set gets its own copy of the params, starting at its first group, with
				// stateIndex matching its array position for later callbacks.
				operations[i] = new RegistrationParams(params);
				operations[i].stateIndex = i;
				operations[i].groupIndex = 0;
				operations[i].authenticatorGroups = AuthenticatorGroup.groupAuthenticators(authenticatorSets[i], AuthenticatorGroup.OperationType.NonTransactionOperation);
				operations[i].itemLists = new ArrayList<>(operations[i].authenticatorGroups.size());
				startOperation(i);
			}
		} catch (UafProcessingException e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to initialise registration. Error: [" + e.getError() + "]");
			failRegistration(e.getError(), callback);

		} catch (Exception e) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while attempting to initialise registration.");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			failRegistration(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
		}
	}

	/**
	 * Starts the set's group at its groupIndex, with this object receiving its pages, data and
	 * errors.
	 */
	private void startOperation(int index) {
		operations[index].getCurrentGroup().getManager().start(context, operations[index].getCurrentGroup(), operations[index], this);
	}



	/**
	 * A non-null exception from extension generation fails the registration before any set starts.
	 */
	private void onExtensionsGenerated(Exception e) {
		if(e!=null) {
			LogUtils.INSTANCE.logError(context, "Exception thrown while generating SDK extensions.");
			LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
			failRegistration(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE), callback);
		} else {
			initOperations();
		}
	}
	
	/**
	 * Only the finished set is used: the assertions of all its groups, in completion order, go
	 * into one response, which is serialised as a one-element JSON array.
	 */
	@Override
	protected String createRegistrationResponseMessage() {

		LogUtils.INSTANCE.logDebug(context, "Create registration response message");

		List<AuthenticatorRegistrationAssertion> registrationAssertions = new ArrayList<>();

		for(ItemList<RegisteredAuthenticator> itemlist : currentOperation().itemLists) {
			for (RegisteredAuthenticator registeredAuthenticator : itemlist.getItems()) {
				registrationAssertions.add(registeredAuthenticator.registrationAssertion);
			}
		}

		RegistrationResponse[] registrationResponse = {
				RegistrationResponseFactory.createRegistrationResponse(currentOperation().getCurrentMessage(),
						currentOperation().protocolVersion,		registrationAssertions)
		};

		return gson.toJson(registrationResponse);
	}

	/**
	 * Closes every set's session and reports the operation as finished rather than failed.
	 */
	@Override
	public void cancelAuthenticationUI() {
		closeSession(context);
		callback.onRegistrationFinished();
	}
	
	/**
	 * Checks that the matches suit the paged UI, then passes every matched group to the caller,
	 * who answers through one of the onChooseAuthenticatorComplete methods.
	 */
	@Override
	protected void selectAuthenticatorSet() {
		PagedUiPolicyValidator.checkAuthenticatorCompatibility(matches);
		params.callbacks.chooseAuthenticator(matches.getAuthenticatorGroups(), this);
	}
	
	/**
	 * Stores one key per registered authenticator of the finished set, under that set's session id
	 * and the request's username.
	 */
	@Override
	protected void storeRegisteredKeys() throws Exception {
		for (ItemList<RegisteredAuthenticator> itemlist : currentOperation().itemLists) {
			for (RegisteredAuthenticator registeredAuthenticator : itemlist.getItems()) {
				storeRegisteredKey(currentOperation().sessionId, registeredAuthenticator.keyId,
						((RegistrationRequest)currentOperation().getCurrentMessage()).username, registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid(),
						registeredAuthenticator.finalChallenge);
			}
		}
	}
}

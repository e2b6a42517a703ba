package com.qualevik.fido.client.sdk.ui;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

/**
 * The PagedUIAuthenticator object represents an authenticator which will take part in an operation.
 */

public abstract class PagedUIAuthenticator {
	
	/**
	 * Built from the names list passed to the constructor, so it is never null after construction.
	 */
	AuthenticatorSet authenticatorSet;
	
	AuthenticatorGroup controllerStore;
	
	Bundle bundle;
	
	com.qualevik.sdk.authenticator.Authenticator.AuthenticatorCallback callback;
	
	com.qualevik.sdk.authenticator.Authenticator sdkAuthenticator;

	Authenticator metadata;
	
	/**
	 * namesList seeds the authenticator set; the remaining arguments are held to build a
	 * controller later.
	 */
	public PagedUIAuthenticator(
			Authenticator metadata,
			com.qualevik.sdk.authenticator.Authenticator sdkAuthenticator,
			Bundle bundle, 
			com.qualevik.sdk.authenticator.Authenticator.AuthenticatorCallback callback, 
			AuthenticatorGroup controllerStore, 
			String[] namesList) {
		
		this.metadata = metadata;
		this.sdkAuthenticator = sdkAuthenticator;
		this.bundle = bundle;
		this.callback = callback;
		this.controllerStore = controllerStore;
		this.authenticatorSet = new AuthenticatorSet(namesList);
	}

	protected abstract CaptureControllerProtocol getControllerWithInstanceId(
			Context  context, 
			String instanceId) throws Exception;
	
	protected abstract CaptureControllerProtocol getFreshController() throws Exception;
	
	/**
	 * Get the authenticator information of the authenticator. 
	 * @return An {@link AuthenticatorDescriptor} object representing the authenticator.
	 */
	public AuthenticatorDescriptor getAuthenticatorInfo() {
		return new AuthenticatorDescriptor(metadata);
	}

	/**
	 * Get the authenticator set associated with this authenticator
	 * @return A {@link AuthenticatorSet} object representing the authenticator set 
	 * for this authenticator.
	 */	
	public AuthenticatorSet getAuthenticatorSet() {
		return authenticatorSet;
	}
	
	/**
	 * Get the index of the factor within the authenticator set associated with this 
	 * authenticator
	 * @return The index of this authenticator's factor in the authenticator set. If the authenticator
	 * does not exist in the authenticator set, then -1 is returned
	 */	
	public int getFactorIndex() {
		// Returns the first factor in the set whose AAID matches this authenticator's metadata, or
		// -1 if none does.
		int factorIndex = -1;
		
		if(authenticatorSet != null) {
			for(int i=0; i<authenticatorSet.getNumberOfFactors(); i++) {
				if(authenticatorSet.getAuthenticatorInfo(i).getAaid().equals(metadata.getAaid())) {
					factorIndex = i;
					break;
				}
			}
		}
		
		return factorIndex;
	}

	public Authenticator getMetadata() {
		return metadata;
	}

	/**
	 * Get the controller for this authenticator based on the current
	 * settings of the provided controller store and additional parameters
	 * @return The controller, or null if the stored instance is a fragment
	 */
	public CaptureControllerProtocol getController(Context context) throws Exception {
		CaptureControllerProtocol controller = null;
		
		// The store is keyed by AAID, so one controller instance is shared per authenticator
		// across calls.
		String instanceId = controllerStore.getInstanceId(metadata.getAaid());
		if(instanceId == null) {
			controller = getFreshController();
			if(controller != null) {
				// The fresh controller's instance id is recorded so later calls reattach to it,
				// not create another.
				controllerStore.putInstance(metadata.getAaid(), controller.getInstanceId(), AuthenticatorGroup.InstanceType.CONTROLLER);
			}
		} else {
			// A stored FRAGMENT entry yields null, since there is no controller to look up.
			if(controllerStore.getInstanceType(metadata.getAaid()) != AuthenticatorGroup.InstanceType.FRAGMENT) {
				controller = getControllerWithInstanceId(context, instanceId);
			}
		}
		return controller;
	}
}

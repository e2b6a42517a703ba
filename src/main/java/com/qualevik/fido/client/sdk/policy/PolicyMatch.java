/*
 * Pairs one group of matching authenticators with the index of the accepted policy entry that
 * produced it, and prints both for logs. The array is kept as passed in and handed out directly,
 * so callers share it.
 */
package com.qualevik.fido.client.sdk.policy;

import com.qualevik.fido.client.sdk.model.Authenticator;

public class PolicyMatch {
	
	/**
	 * Index into the policy's accepted array, which PolicyMatches.findAcceptedIndex returns for a
	 * chosen group.
	 */
	private int acceptedIndex;
	
	private Authenticator[] authenticators;
	
	public PolicyMatch(int acceptedIndex, Authenticator[] authenticators) {
		this.acceptedIndex = acceptedIndex;
		this.authenticators = authenticators;
	}
	
	public int getAcceptedIndex() {
		return acceptedIndex;
	}
	
	public Authenticator[] getAuthenticators() {
		return authenticators;
	}
	
	@Override
	public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("[Policy accepted index: ");
    	sb.append(acceptedIndex);
    	sb.append(". Matching authenticators: ");
    	for (Authenticator authenticator : authenticators) {
    		sb.append(authenticator.getAaid());
    		sb.append(" ");
    	}
    	sb.append("]");
    	return sb.toString();
	}
}

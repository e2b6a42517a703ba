/*
 * Holds policy matches as an array copied from the given list, so later changes to that list do
 * not show here. getAuthenticatorGroups lays the groups out for selection. findAcceptedIndex maps
 * a chosen group back to its accepted index.
 */
package com.qualevik.fido.client.sdk.policy;

import com.qualevik.fido.client.sdk.model.Authenticator;

import java.util.List;

public class PolicyMatches {
	
	private PolicyMatch[] matches;
	
	public Authenticator[][] getAuthenticatorGroups() {
        // Each row is the match's own array, not a copy.
        Authenticator[][] result = new Authenticator[matches.length][];
        for (int i = 0; i < matches.length; i++) {
        	result[i] = matches[i].getAuthenticators();
        }
        return result;
	}
	
	public int findAcceptedIndex(Authenticator[] faucets) {
		for (PolicyMatch match : matches) {
			if (sameAaids(faucets, match.getAuthenticators())) {
				return match.getAcceptedIndex();
			}
		}
		// -1 when no match has the same AAIDs, including when there are no matches.
		return -1;
	}
	
	/**
	 * Order matters: [A,B] against [B,A] returns false at index 0.
	 */
	private boolean sameAaids(Authenticator[] faucets, Authenticator[] authenticators) {
		if (faucets.length != authenticators.length) {
			return false;
		}
		for (int i = 0; i < faucets.length; i++) {
			if (!authenticators[i].getAaid().equals(faucets[i].getAaid())) {
				return false;
			}
		}
		return true;
	}

    public PolicyMatches(List<PolicyMatch> matches) {
        this.matches = matches.toArray(new PolicyMatch[matches.size()]);
    }
    
    public PolicyMatch[] getMatches() {
    	return matches;
    }
    
    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("[Policy matches: ");
    	for (PolicyMatch match : matches) {
    		sb.append(match.toString());
    		sb.append(" ");
    	}
    	sb.append("]");
    	return sb.toString();
    }
}

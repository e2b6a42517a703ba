package com.qualevik.fido.client.sdk.discover;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks registry authenticators by AAID exclusion.
 */
public class AuthenticatorFilter {

    /**
     * Return a list of authenticators that don't match the list of AAIDs
     * @param context
     * @param aaids
     * @return List of Authenticators
     */
	public Authenticator[] filterAuthenticators(Context context, String[] aaids) {
        if (!SdkState.getInstance().getInitialized()) {
            throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
        }

        if (aaids == null) {
            aaids = new String[0];
        }

		List<Authenticator> filteredAuthenticators = new ArrayList<Authenticator>();

        // The registry returns null when empty, which gives an empty result here.
        if (AuthenticatorRegistry2.getInstance().getAuthenticatorInfos() != null){
            // Iterate through authenticators
            for(Authenticator authenticator : AuthenticatorRegistry2.getInstance().getAuthenticatorInfos()){
                if(! containsAaid(authenticator, aaids)){
                    filteredAuthenticators.add(authenticator);
                }
            }
        }

		return filteredAuthenticators.toArray(new Authenticator[filteredAuthenticators.size()]);
	}

    /**
     * Check if an authenticator is in a list of authenticator
     * @param authenticator
     * @param aaids
     * @return true if authenticator has one of the aaid in aaids, false otherwise
     */
	private boolean containsAaid(Authenticator authenticator, String[] aaids) {
		boolean found = false;

		// Look for authenticator AAID in list
		for(String aaid : aaids){
			// Exact, case-sensitive match; a null entry in aaids never matches.
			if(authenticator.getAaid().equals(aaid)){
				found = true;
				break;
			}
		}

		return found;
	}
}

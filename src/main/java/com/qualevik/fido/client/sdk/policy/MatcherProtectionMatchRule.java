/*
 * Passes a candidate when the criteria gives no matcher protection mask, or when the candidate's
 * matcher protection shares at least one set bit with it; initialize does nothing.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class MatcherProtectionMatchRule implements AuthenticatorMatcher {

	@Override
	public void initialize(Bundle specialParams) {
	}

	@Override
	public boolean matches(Authenticator candidate, MatchCriteria criteria, Bundle specialParams) {
		if (criteria.matcherProtection == null) {
			return true;
		}
		// Example: 0x4 & 0x5 is 0x4, a match, while 0x4 & 0x3 is 0.
		return ((candidate.getMatcherProtection() &
				criteria.matcherProtection.intValue()) != 0);
	}

}

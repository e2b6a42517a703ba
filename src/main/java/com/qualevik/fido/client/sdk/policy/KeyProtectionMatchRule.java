/*
 * Passes a candidate when the criteria gives no key protection mask, or when the two bitmasks
 * share a set bit; initialize does nothing.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class KeyProtectionMatchRule implements AuthenticatorMatcher {

	@Override
	public void initialize(Bundle specialParams) {
	}

	@Override
	public boolean matches(Authenticator candidate, MatchCriteria criteria, Bundle specialParams) {
		if (criteria.keyProtection == null) {
			return true;
		}
		// Example: candidate 0x2 and mask 0x6 give 0x2, a match; mask 0x1 gives 0, a rejection.
		return ((candidate.getKeyProtection() & criteria.keyProtection.intValue()) != 0);
	}
}

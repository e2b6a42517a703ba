/*
 * Matches authenticators on key protection. When the hardware-only setting read in initialize is
 * on, the key protection flags must include the bit with value 2, so 6 passes and 4 fails;
 * otherwise every authenticator passes.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class KeyProtectionMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {
    
    boolean hardwareOnly;

    @Override
    public void initialize(Bundle bundle) {
      // Only the text true, in any case, turns the check on.
      hardwareOnly = Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.keystore.hardware.only", "false"));
    }

   @Override
   public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        if (criteria.aaid == null) {
        	return true;
        }

        if (!hardwareOnly) {
            return true;
        }

        // Bit 2 of the key protection flags marks hardware protection.
        return ((authenticator.getKeyProtection() & 2) != 0);
   }
}

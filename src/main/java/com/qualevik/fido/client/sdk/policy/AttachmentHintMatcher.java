/*
 * Matches when the attachment hint in the criteria and the authenticator's hint share a set bit,
 * or when the criteria give no hint.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public  class AttachmentHintMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {

    @Override
    public void initialize(Bundle options) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        if (criteria.attachmentHint == null) {
            return true;
        }

        long hint = authenticator.getAttachmentHint();
        // Example: criteria 3 and hint 2 give 2, a match; hint 4 gives 0, no match.
        return ((criteria.attachmentHint & hint) != 0);
    }

}

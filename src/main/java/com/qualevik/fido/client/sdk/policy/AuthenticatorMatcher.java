package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

/**
 * Base interface for an authenticator matcher that determines whether an authenticator matches the
 * supplied match criteria.<br>
 * This mechanism allows matching on extension data and other non-UAF specific fields.
 */
public interface AuthenticatorMatcher {

    /**
     * Matches the provided authenticator against the provided criteria.
     *
     * @param profile Any options that were passed to the authenticator matching process.
     * @param authenticator to match against
     * @param criteria to match
     * @return true if this authenticator matches the criteria, otherwise false
     */
    boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile);

    /**
     * Initialise this matcher with the supplied options
     *
     * @param options the options to initialise with
     */
    void initialize(Bundle options) throws Exception;
}

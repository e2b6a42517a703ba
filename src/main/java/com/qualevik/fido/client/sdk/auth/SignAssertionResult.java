package com.qualevik.fido.client.sdk.auth;

import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.tlv.TlvValue;

import java.util.Map;

/**
 *
 * This class implements the result of the assertion signature operation.
 *
 */
public class SignAssertionResult {
    
    /**
     * Both fields are set only by the package-private constructor and have no setters.
     */
    private AuthenticatorSignAssertion assertion;
    /**
     * The TLV values are keyed by integer tag.
     */
    private Map<Integer, TlvValue> tlvs;

    /**
     *
     * SignAssertionResult class constructor.
     *
     * @param assertion - the AuthenticatorSignAssertion object
     * @param tlvs - the map of TlvValue objects
     *
     */
    SignAssertionResult(AuthenticatorSignAssertion assertion, Map<Integer, TlvValue> tlvs) {
        this.assertion = assertion;
        this.tlvs = tlvs;
    }

    public AuthenticatorSignAssertion getAssertion() {
        return this.assertion;
    }

    public Map<Integer, TlvValue> getTlvs() {
        return this.tlvs;
    }
}

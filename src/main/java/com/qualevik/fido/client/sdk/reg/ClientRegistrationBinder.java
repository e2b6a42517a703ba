/*
 * Finishes a registration answered by a client response that may carry several assertions. It
 * first loads the response header's extensions, then decodes and TLV-parses every assertion and
 * indexes each one by the AAID found in its AAID tag. A second pass looks up each registered
 * authenticator by its request AAID. It attaches the matching assertion and key ID, and stores the
 * AAID-to-handler-ID binding in a MidStore. The parse pass must finish before the bind pass,
 * because any assertion may belong to any authenticator.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.MidPreferenceStore;
import com.qualevik.fido.client.sdk.authMan.MidStore;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ClientRegistrationBinder implements RegistrationFinaliser<AuthenticatorHolder> {

    private RegistrationResponse response;

    private MidStore binder = new MidPreferenceStore();

    /**
     * Constructor for this class
     *
     * @param response The response to the register request.
     */
    @SuppressWarnings("unused")
    ClientRegistrationBinder(RegistrationResponse response) {
        this.response = response;
    }

    @Override
    public void finalise(Context context, Collection<RegisteredAuthenticator<AuthenticatorHolder>> registeredAuthenticators) throws Exception {
        //Parse the data received from the client to extract the keyID for each assertion
        //Store the key for decode all the assertion information
        ExtensionManager.loadExtensions(response.header.exts);
        TlvParser parser = new TlvParser();
        // Keyed by the AAID string. If two assertions carry the same AAID, the later one replaces
        // the earlier.
        Map<String, AssertionEntry> assertions = new HashMap<>();
        // Counts assertions only for the debug log.
        int index = 0;
        for (AuthenticatorRegistrationAssertion assertion: response.assertions) {
            LogUtils.INSTANCE.logDebug(context,"Parse registration assertion index (" + index + "): " + assertion.assertion);
            TlvDocument tlvDoc = parser.parse(new TlvByteSource(UafMessageUtils.decodeBase64URL(assertion.assertion)), true);
            // The AAID tag bytes become a String in the platform default charset, so they can
            // match the String AAID of each request.
            assertions.put(new String(tlvDoc.getTags().get(TlvTag.TAG_AAID.value).value), new AssertionEntry(assertion, tlvDoc.getTags()));
            ++index;
        }

        for (RegisteredAuthenticator<AuthenticatorHolder> registeredAuthenticator: registeredAuthenticators) {
            // Every registered authenticator's AAID is expected among the parsed assertions. An
            // AAID with no assertion leaves entry null, the next line throws, and finalise ends
            // with that exception.
            AssertionEntry entry = assertions.get(registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid());
            registeredAuthenticator.registrationAssertion = entry.getAssertion();
            registeredAuthenticator.keyId = entry.getTlvMap().get(TlvTag.TAG_KEYID.value).value;
            LogUtils.INSTANCE.logDebug(context,"Bind client authenticator on reg: " + registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid()
                    + " to manager: " + registeredAuthenticator.entry.getHandler().getId());
            binder.setMid(context, registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid(), registeredAuthenticator.entry.getHandler().getId());
        }
    }

    /**
     * Pairs an assertion with its parsed TLV tags, so the bind pass can read the key ID without
     * parsing again.
     */
    private class AssertionEntry {

        private AuthenticatorRegistrationAssertion assertion;
        private Map<Integer, TlvValue> tlvMap;

        AssertionEntry(AuthenticatorRegistrationAssertion assertion, Map<Integer, TlvValue> tlvMap) {
            this.assertion = assertion;
            this.tlvMap = tlvMap;
        }

        public AuthenticatorRegistrationAssertion getAssertion() {
            return assertion;
        }

        public Map<Integer, TlvValue> getTlvMap() {
            return tlvMap;
        }
    }
}

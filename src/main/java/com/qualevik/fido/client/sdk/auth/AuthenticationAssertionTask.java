/*
 * Completes an authentication step once the server response arrives. It loads the response header
 * extensions, decodes each Base64URL assertion, parses it as TLV and indexes it by its AAID tag.
 * Every session state then gets the assertion for its authenticator's AAID, and the handler ID is
 * persisted as the MID under that AAID. Finally all parsed assertions go to the
 * CandidateKeyFilter.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.MidPreferenceStore;
import com.qualevik.fido.client.sdk.authMan.MidStore;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Authentication assertion task builds the result assertion .
 *
 */
public class AuthenticationAssertionTask implements AuthenticationStep<AuthenticatorHolder> {

    /**
     * Set to a MidPreferenceStore in the constructor; setMid records one MID per AAID.
     */
    private MidStore authManager;
    private AuthenticationResponse response;
    private CandidateKeyFilter listener;

    /**
     * Creates the task.
     *
     * @param response the response data.
     * @param listener the listener to launch filtering.
     */
    AuthenticationAssertionTask(AuthenticationResponse response, CandidateKeyFilter listener) {
        this.authManager = new MidPreferenceStore();
        this.response = response;
        this.listener = listener;
    }

    @Override
    public void authenticate(Context context, Collection<SessionState<AuthenticatorHolder>> tasks) throws Exception {
        ExtensionManager.loadExtensions(this.response.header.exts);

        //Map each response assertion by its AAID:
        TlvParser parser = new TlvParser();
        final Map<String, SignAssertionResult> assertions = new HashMap<>();

        for (AuthenticatorSignAssertion object : response.assertions) {
            TlvByteSource source = new TlvByteSource(UafMessageUtils.decodeBase64URL(object.assertion));

            TlvDocument doc = parser.parse(source, false);
            // The key is the raw AAID tag bytes turned into a String with the platform default
            // charset; two assertions with the same AAID leave only the last one in the map.
            assertions.put(
                    new String(((TlvValue) doc.getTags().get(TlvTag.TAG_AAID.value)).value),
                    new SignAssertionResult(object, doc.getTags()));
        }

        // Each state is matched by its request's AAID, so the map is expected to hold an assertion
        // for every AAID among the tasks.
        for (SessionState task : tasks) {
            String aaid = task.entry.getRequest().getAuthenticator().getAaid();

            //Build the base64 URI assertion:
            task.assertion = assertions.get(aaid).getAssertion();

            //Persist the MID:
            this.authManager.setMid(context, task.entry.getRequest().getAuthenticator().getAaid(), task.entry.getHandler().getId());
        }

        // The filter receives every parsed assertion, including any that matched no task.
        this.listener.updateKeys(context, assertions);
    }
}

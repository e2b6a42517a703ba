/*
 * For each session state it takes the single ASM authenticate response and copies its assertion,
 * assertion scheme and extensions into a new sign assertion stored on that item. It then
 * base64url-decodes the assertion and parses it as TLV. The parsed tags are keyed by the
 * assertion's AAID value and handed to the candidate key filter. Last, it records in the
 * preference-backed store that the item's authenticator AAID is bound to the id of the manager
 * that handled it. Every item receives assertion data from the same response.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.MidPreferenceStore;
import com.qualevik.fido.client.sdk.authMan.MidStore;
import com.qualevik.fido.client.sdk.model.AuthenticateAsmResponse;
import com.qualevik.fido.client.sdk.model.AuthenticateOut;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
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

public class AsmAssertionBinder implements AuthenticationStep<AuthenticatorHolder> {

    private MidStore binder;
    /**
     * Receives the parsed assertion tags, keyed by AAID, once per item.
     */
    private CandidateKeyFilter store;
    private AuthenticateAsmResponse response;

    AsmAssertionBinder(AuthenticateAsmResponse response, CandidateKeyFilter store) {
        this.binder = new MidPreferenceStore();
        this.response = response;
        this.store = store;
    }

    @Override
    public void authenticate(Context context, Collection<SessionState<AuthenticatorHolder>> items) throws Exception {

        // Items are processed independently, so a throw from parsing or either store stops the
        // loop and leaves later items without an assertion.
        for (SessionState item : items) {

            AuthenticatorSignAssertion authenticatorSignAssertion = new AuthenticatorSignAssertion();
            AuthenticateOut responseData = response.responseData;
            authenticatorSignAssertion.assertion = responseData.assertion;
            authenticatorSignAssertion.assertionScheme = responseData.assertionScheme;
            authenticatorSignAssertion.exts = response.exts;

            item.assertion = authenticatorSignAssertion;

            // Parse the assertion and key it by the AAID it contains
            TlvParser parser = new TlvParser();
            // A new map is built per item, so each updateKeys call carries exactly one entry.
            Map<String, SignAssertionResult> caKeys = new HashMap<String, SignAssertionResult>();
            LogUtils.INSTANCE.logDebug(null, "Parse sign assertion: " + authenticatorSignAssertion.assertion);
            // The second parse argument is passed as false; the byte source wraps the decoded raw
            // assertion bytes.
            TlvDocument doc = parser.parse(new TlvByteSource(UafMessageUtils.decodeBase64URL(authenticatorSignAssertion.assertion)), false);
            // The AAID tag's raw bytes become the map key through the platform default charset, so
            // the assertion must contain an AAID tag for this cast and dereference to succeed.
            caKeys.put(new String(((TlvValue) doc.getTags().get(TlvTag.TAG_AAID.id)).value), new SignAssertionResult(authenticatorSignAssertion, doc.getTags()));

            store.updateKeys(context, caKeys);

            LogUtils.INSTANCE.logDebug(null, "Bind ASM authenticator on auth: " + item.entry.getRequest().getAuthenticator().getAaid() + " to manager: " + item.entry.getHandler().getId());
            // The binding uses the AAID from the request's authenticator, not the AAID parsed from
            // the assertion.
            binder.setMid(context, item.entry.getRequest().getAuthenticator().getAaid(), item.entry.getHandler().getId());
        }
    }
}

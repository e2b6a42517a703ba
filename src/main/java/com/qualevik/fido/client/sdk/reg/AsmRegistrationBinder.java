/*
 * Finishes a registration answered by an ASM response. For each registered authenticator it
 * base64url-decodes the response's assertion, parses it as TLV and takes the key ID tag as that
 * authenticator's keyId. It then builds an AuthenticatorRegistrationAssertion from the response's
 * assertion, scheme and extensions. Last, it records in a MidStore which handler ID the
 * authenticator's AAID is bound to.
 */
package com.qualevik.fido.client.sdk.reg;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.MidPreferenceStore;
import com.qualevik.fido.client.sdk.authMan.MidStore;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.RegisterAsmResponse;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.Collection;
import java.util.Map;

public class AsmRegistrationBinder implements RegistrationFinaliser<AuthenticatorHolder> {

    /**
     * Source of the assertion, scheme and extensions copied into every authenticator's
     * registration assertion.
     */
    private RegisterAsmResponse response;

    private MidStore binder = new MidPreferenceStore();

    /**
     * Constructor for this class
     *
     * @param response The response to the register request.
     */
    AsmRegistrationBinder(RegisterAsmResponse response) {
        this.response = response;
    }

    @Override
    public void finalise(Context context, Collection<RegisteredAuthenticator<AuthenticatorHolder>> registeredAuthenticators) throws Exception {
        for (RegisteredAuthenticator<AuthenticatorHolder> registeredAuthenticator: registeredAuthenticators) {
            //Assume we have one assertion only
            TlvParser parser = new TlvParser();
            // The same response assertion is decoded for every authenticator, so each one receives
            // the same keyId. If the key ID tag is absent, get returns null, the value access on
            // the next line throws, and finalise ends with that exception.
            Map<Integer, TlvValue> tlvMap = parser.parse(new TlvByteSource(UafMessageUtils.decodeBase64URL(response.responseData.assertion)), true).getTags();
            registeredAuthenticator.keyId = tlvMap.get(TlvTag.TAG_KEYID.value).value;

            AuthenticatorRegistrationAssertion assertion = new AuthenticatorRegistrationAssertion();
            assertion.assertion = response.responseData.assertion;
            assertion.assertionScheme = response.responseData.assertionScheme;
            assertion.exts = response.exts;
            registeredAuthenticator.registrationAssertion = assertion;
            LogUtils.INSTANCE.logDebug(context,"Bind ASM authenticator on reg: " + registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid()
                    + " to manager: " + registeredAuthenticator.entry.getHandler().getId());
            // The binding is keyed by the authenticator's request AAID and maps it to the ID of
            // the handler that ran it.
            binder.setMid(context, registeredAuthenticator.entry.getRequest().getAuthenticator().getAaid(), registeredAuthenticator.entry.getHandler().getId());
        }
    }
}

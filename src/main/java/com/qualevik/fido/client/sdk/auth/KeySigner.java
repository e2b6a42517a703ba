/*
 * Signs a UAF assertion for each session state with one key and challenge, and stores the result
 * on each state. For every state it records extension data for the authenticator, builds the
 * signed data and asks the SDK authenticator to sign it. The sign callback either stores an
 * assertion or records the failure code and message. A second pass throws as soon as it finds a
 * state without an assertion.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.ErrorMapper;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.sdk.device.IXASignCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KeySigner implements AuthenticationStep<SdkAuthenticatorHolder> {

    private String appId;
    private String keyId;
    private String challenge;
    private Transaction transaction;

    /**
     * Leaves transaction null, so the signed data is built without one.
     */
    KeySigner(String appId, String keyId, String challenge) {
        this(appId, keyId, challenge, null);
    }

    KeySigner(String appId, String keyId, String challenge, Transaction transaction) {
        this.appId = appId;
        this.keyId = keyId;
        this.challenge = challenge;
        this.transaction = transaction;
    }

    @Override
    public void authenticate(Context context, final Collection<SessionState<SdkAuthenticatorHolder>> tasks) throws Exception {
        final List<Integer> signatureErrorCodes = new ArrayList<>();
        final List<String> errorMessages = new ArrayList<>();

        for(final SessionState sessionState : tasks) {
        	final SdkAuthenticatorHolder holder = (SdkAuthenticatorHolder)sessionState.entry.getRequest();
            // Runs before signing so extension data for this AAID and encoded key id is recorded
            // ahead of the sign call.
            ExtensionManager
                    .getStore()
                    .storeResponse(context,
                            holder.getAuthenticator().getAaid(),
                            UafMessageUtils.uafEncodeKeyId(keyId),
                            holder.getSdkAuthenticator().getExtensions());

            final byte[] signedData = AssertionBuilder.buildSignedData(holder, appId, keyId, transaction);
            // signedData is final so the anonymous callback builds the assertion from exactly the
            // bytes that were signed.
            holder.getSdkAuthenticator().sign(keyId, challenge, signedData, new IXASignCallback() {
                @Override
                public void onAuthenticationComplete(byte[] signature) {
                	Extension[] extensions = ExtensionManager.getStore().getAaidExtensions(holder.getAuthenticator().getAaid());
                    sessionState.assertion = AssertionBuilder.buildAssertion(signedData, signature, extensions);
                }

                @Override
                public void onAuthenticationFailed(int errorCode, CharSequence errorMessage){
                    // A failure clears the assertion and records code and message at the same
                    // position in the two lists.
                    sessionState.assertion = null;
                    signatureErrorCodes.add(errorCode);
                    errorMessages.add(errorMessage.toString());
                }
            });
        }
        // This pass reads assertion straight after the sign calls, so it only sees results that
        // callbacks delivered before sign returned.
        for(SessionState<SdkAuthenticatorHolder> sessionState : tasks) {
            if (sessionState.assertion == null) {
                // Only the first recorded failure is reported after mapping through ErrorMapper;
                // with two failures, the exception carries the first one's mapped code and
                // message.
                if (signatureErrorCodes.size() > 0) {
                    int code = signatureErrorCodes.get(0);
                    String message = errorMessages.get(0);
                	ErrorMapper errorMapper = new ErrorMapper(context, code, message);
                	int mappedCode = errorMapper.getErrorCode();
                	String mappedMessage = errorMapper.getErrorMessage(context);
           			throw new UafProcessingException(new com.qualevik.fido.client.sdk.core.Error(mappedCode, mappedMessage));
                }
                else {
                	// No failure was recorded for the missing assertion, so a generic
                	// verification-failed error is thrown.
                	throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.VERIFICATION_FAILED_CODE));
                }
            }
        }
    }

}

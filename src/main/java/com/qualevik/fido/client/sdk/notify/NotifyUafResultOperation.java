/*
 * Handles the UAF server's result for a UAF response the client sent. The message is parsed on a
 * task: for a registration response, the keys it carries either get a new stored state (result
 * code 1200) or are deleted. For an authentication response with code 1200, key states are
 * collected and expiry warnings and a decrypted confirmation OTP are gathered. notifyUafResult
 * wraps the listener in ResultCallbackAdapter and calls startNotifyTask, which needs an
 * initialized SdkState and refuses to start while asyncTask is set. After the task, onPostExecute
 * sends a notify intent to each registered external UAF client, asks known ASMs to deregister
 * failed registrations, and reports to the callback.
 */
package com.qualevik.fido.client.sdk.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorManagerRegistry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.DeregistrationParams;
import com.qualevik.fido.client.sdk.authMan.FidoClientEntry;
import com.qualevik.fido.client.sdk.authMan.RegistrationOperation;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IConfirmationOtpListener;
import com.qualevik.fido.client.sdk.core.INotifyResultCallback;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCompleteListener;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.AuthenticatorRegistrationAssertion;
import com.qualevik.fido.client.sdk.model.DeregisterAuthenticator;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.RegistrationResponse;
import com.qualevik.fido.client.sdk.model.UafClientIdentifier;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.state.KeyStateManager;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.asm.AsmManager;
import com.qualevik.fido.client.sdk.uaf.client.ClientRegistry;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.io.IOException;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * The fields below hold the state of one run and are shared by the outer object and its
 * NotifyResultTask, so one instance handles a single notify at a time.
 */
public class NotifyUafResultOperation implements IUafClientOperation {

    /**
     * Used only after an authentication response with result code 1200, where collect is called
     * with a null second argument.
     */
    private KeyStateManager keyStateManager = new KeyStateManager();

    /**
     * Written by the task and read in onPostExecute; reset to null at each start so warnings from
     * an earlier run are never reported again.
     */
    private INotifyUafResultCallback.ExpiryWarning[] expiryWarnings;

    /**
     * Plain-text OTP produced by decryptConfirmationOtp; null when the extension value or the
     * client key pair is missing.
     */
    private String confirmationOtp;

    /**
     * Stays null when no listener was given, and is cleared when a task finishes or is cancelled.
     */
    private ResultCallbackAdapter resultCallback;

    /**
     * Non-null exactly while a task is outstanding; it is the guard in startNotifyTask and is
     * cleared in onPostExecute and onCancelled.
     */
    private NotifyResultTask asyncTask;

    /**
     * Source of the expiry warnings read after a successful authentication response.
     */
    private ExpiryWarningSource expiryWarningSource = new ExpiryWarningParser();

    /**
     * The adapter is replaced even when a task is already running, and that call then starts
     * nothing, so the running task reports to this newer listener.
     */
    public void notifyUafResult(Context context, String uafMessage, short resultCode, INotifyResultCallback listener) {
        if (listener != null) {
            this.resultCallback = new ResultCallbackAdapter(listener);
        }
        startNotifyTask(context, uafMessage, resultCode);
    }

    /**
     * Same flow as the other overload, but the adapter built for this listener type fills only its
     * expiry-warning role.
     */
    public void notifyUafResult(Context context, String uafMessage, short resultCode, INotifyUafResultCallback listener) {
        if (listener != null) {
            this.resultCallback = new ResultCallbackAdapter(listener);
        }
        startNotifyTask(context, uafMessage, resultCode);
    }

    /**
     * Holds each callback role in its own field so every forwarding method can skip a role the
     * wrapped listener does not provide; each method is a no-op when its field is null.
     */
    private class ResultCallbackAdapter implements INotifyResultCallback {
        private IConfirmationOtpListener otpListener;
        private INotifyUafResultCompleteListener completeListener;

        private INotifyUafResultCallback uafCallback;

        /**
         * One listener fills all three roles; the assignments compile because
         * INotifyResultCallback is assignable to each of the three listener types.
         */
        public ResultCallbackAdapter(INotifyResultCallback listener) {
            if (listener != null) {
                otpListener = listener;
                completeListener = listener;
                uafCallback = listener;
            }
        }

        /**
         * Only the expiry-warning role is set, so onConfirmationOTP and onNotifyUafResultComplete
         * do nothing for this wrapper.
         */
        public ResultCallbackAdapter(INotifyUafResultCallback listener) {
            if (listener != null) {
                uafCallback = listener;
            }
        }

        @Override
        public void onConfirmationOTP(String confirmationOTP) {
            if (otpListener != null) {
                otpListener.onConfirmationOTP(confirmationOTP);
            }
        }

        @Override
        public void onExpiryWarning(INotifyUafResultCallback.ExpiryWarning[] warnings) {
            if (uafCallback != null) {
                uafCallback.onExpiryWarning(warnings);
            }
        }

        @Override
        public void onNotifyUafResultComplete(Error error) {
            if (completeListener != null) {
                completeListener.onNotifyUafResultComplete(error);
            }
        }
    }

    /**
     * Deregisters the keys of the registration response with every known ASM.
     * @param context - Implementation specific context
     * @param response - Registration response containing the assertions
     * @throws Exception
     */
    protected void deregisterWithAsms(final Context context, final RegistrationResponse response) throws Exception {
        // Each AsmManager entry key is used as the ID to look up an AuthenticatorSource. The
        // callback outcomes are only logged, so an ASM failure does not reach the caller;
        // exceptions from building the parameters do propagate.
        for (Map.Entry entry : AsmManager.getInstance().getEntries()) {
            AuthenticatorSource asmHandler = AuthenticatorManagerRegistry.getInstance().getById((String) entry.getKey());

            // createDeregistrationParams runs again for every ASM, so each pass builds a fresh
            // request object over the same shared response header.
            asmHandler.start(context, createDeregistrationParams(context, response), new RegistrationOperation.RegistrationResultCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.INSTANCE.logDebug(context, "Deregister complete with ASM: " + (String) entry.getKey());
                }

                @Override
                public void onError(Error error) {
                    LogUtils.INSTANCE.logDebug(context, "Deregister failed with ASM: " + (String) entry.getKey() + ", Error: [" + error + "]");
                }
            });
        }
    }

    /**
     * The authenticatorId is the header appID when it is non-null and non-empty, otherwise the
     * calling app's facet ID; the same rule is used in deregisterAssertions.
     */
    protected DeregistrationParams createDeregistrationParams(Context context, RegistrationResponse response) throws Exception {
        DeregistrationParams deregParams = new DeregistrationParams();
        if (response.header.appID == null || response.header.appID.isEmpty()) {
            deregParams.authenticatorId = UafMessageUtils.getFacetId(context);
        } else {
            deregParams.authenticatorId = response.header.appID;
        }
        deregParams.request = buildDeregistrationRequest(response);
        return deregParams;
    }

    /**
     * A call while asyncTask is set only logs and returns. If the SDK is not initialized the call
     * also returns, without calling the callback at all.
     */
    protected void startNotifyTask(Context context, String uafMessage, short resultCode) {
        LogUtils.INSTANCE.logDebug(context, "***************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF NOTIFY RESULT START");
        LogUtils.INSTANCE.logDebug(context, "***************************");

        if (this.asyncTask == null) {
            LogUtils.INSTANCE.logDebug(context, "Async task not running, go ahead...");

            if (!SdkState.getInstance().getInitialized()) {
                LogUtils.INSTANCE.logError(context, "SDK not initialized.");
                return;
            }

            // Clears results left by an earlier run before the new task can fill them.
            expiryWarnings = null;
            confirmationOtp = null;

            // A null message starts no task and reports completion with a null error, the same
            // value onPostExecute passes on success.
            if (uafMessage != null) {
                this.asyncTask = new NotifyResultTask(context, uafMessage, resultCode);
                this.asyncTask.execute();

            } else {
                LogUtils.INSTANCE.logDebug(context, "UAF response is null, no processing performed.");
                LogUtils.INSTANCE.logDebug(context, "******************************");
                LogUtils.INSTANCE.logDebug(context, "SDK UAF NOTIFY RESULT COMPLETE");
                LogUtils.INSTANCE.logDebug(context, "******************************");

                if (resultCallback != null) {
                    resultCallback.onNotifyUafResultComplete(null);
                }
            }
        } else {
            LogUtils.INSTANCE.logDebug(context, "Async task running, do nothing.");
        }
    }

    /**
     * Carries the message and result code into the task; doInBackground does the parsing and key
     * work and returns an Error that onPostExecute inspects to pick the success or failure path.
     */
    protected class NotifyResultTask extends TaskExecutor<Error> {

        private final Context context;
        private final String responseMessage;
        private final short responseCode;

        /**
         * Set only when the parsed message is a registration response; onPostExecute uses it to
         * decide on ASM deregistration, so it stays null for authentication responses.
         */
        private RegistrationResponse registrationResponse;

        NotifyResultTask(Context context, String uafMessage, short resultCode) {
            this.context = context;
            this.responseMessage = uafMessage;
            this.responseCode = resultCode;
        }

        /**
         * Returns the UafProcessingException's own error, an UNEXPECTED_ERROR_CODE error for any
         * other Throwable, or a NO_ERROR_CODE error when nothing threw; catching Throwable keeps
         * any failure inside the returned Error.
         */
        @Override
        protected Error doInBackground() {
            LogUtils.INSTANCE.logDebug(context, "Notify UAF result. responseCode: " + responseCode + ".");

            Error response = null;

            try {
                UafProtocolMessageBase[] parsedUafMessages =
                        UafMessageUtils.validateUafMessage(context, responseMessage, UafMessageUtils.OpDirection.Response, null);

                // Exactly one parsed message is accepted; zero or several raise a protocol error
                // before any key is touched.
                if (parsedUafMessages.length != 1) {
                    LogUtils.INSTANCE.logError(context, "Invalid number of UAF messages in the request.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
                }

                // Only process the most preferred message in the array.
                int mostPrefIdx = UafMessageUtils.getMostPreferredMessageIndex(parsedUafMessages);
                UafProtocolMessageBase uafMessage = parsedUafMessages[mostPrefIdx];

                // process the extensions
                ExtensionManager.loadExtensions(uafMessage.header.exts);

                // Only registration and authentication responses cause work; any other message
                // type passes through and still ends as a success result.
                if (uafMessage instanceof RegistrationResponse) {
                    RegistrationResponse registrationResponse = (RegistrationResponse) uafMessage;

                    this.registrationResponse = registrationResponse;

                    // Deregister the assertions if the resultCode is not 1200, otherwise update the key states.
                    if (responseCode != 1200) {
                        deregisterAssertions(context, registrationResponse);
                    } else {
                        updateKeyStates(context, registrationResponse);
                    }
                }

                if (uafMessage instanceof AuthenticationResponse)
                {
                    // For authentication only a 1200 result does anything, and warnings and OTP
                    // are fetched only when a callback exists to receive them.
                    if (responseCode == 1200)
                    {
                        keyStateManager.collect(context, null);
                        if (resultCallback != null)
                        {
                            expiryWarnings = expiryWarningSource.getExpiryWarnings(context);
                            // An exception here, such as a failed decryption, turns the whole run
                            // into an unexpected error although key collection has already run.
                            confirmationOtp = decryptConfirmationOtp();
                        }
                    }
                }

            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "Notify UAF result failed. Error: [" + e.getError() + "]");
                response = e.getError();

            } catch (Throwable t) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during notify UAF result");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
                response = ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }

            if (response == null) {
                response = ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
            }

            return response;
        }

        /**
         * Updates the stored state of each key found in the registration response.
         */
        protected void updateKeyStates(Context context, RegistrationResponse response) throws Exception {
            // Get the assertions containing the key IDs of the keys
            TlvParser parser = new TlvParser();

            // Each assertion is decoded from base64url and parsed as TLV; the AAID bytes become a
            // String with the platform default charset and the key ID bytes are re-encoded with
            // uafEncodeKeyId, the form findKey takes.
            for (AuthenticatorRegistrationAssertion assertion : response.assertions) {
                LogUtils.INSTANCE.logDebug(context, "Update Key State: Parse assertion: " + assertion.assertion);
                TlvByteSource bs = new TlvByteSource(UafMessageUtils.decodeBase64URL(assertion.assertion));

                TlvDocument tlvDoc = parser.parse(bs, true);

                // Get the AAID and key ID
                TlvValue aaidValue = (TlvValue) tlvDoc.getTags().get(TlvTag.TAG_AAID.id);
                TlvValue keyIdValue = (TlvValue) tlvDoc.getTags().get(TlvTag.TAG_KEYID.id);

                // Missing tags, an unknown key and a failed store update are only logged, so one
                // bad assertion does not stop the others or fail the run.
                if (aaidValue != null && keyIdValue != null) {

                    String aaid = new String(aaidValue.value);
                    String keyId = UafMessageUtils.uafEncodeKeyId(keyIdValue.value);

                    // Find the key with the specified AAID and key ID
                    KeyEntry key = SdkState.getInstance().getKeyStore().findKey(aaid, keyId);

                    if (key != null) {

                        // Update the key's state
                        key.setKeyState(2);

                        // A false result from updateKey is logged only; the new state then remains
                        // set only on this KeyEntry object.
                        if (!SdkState.getInstance().getKeyStore().updateKey(key)) {
                            LogUtils.INSTANCE.logError(context, "Update Key State: Failed to update key state for key with AAID: " + aaid + " and keyID: " + keyId);
                        }
                    } else {
                        LogUtils.INSTANCE.logError(context, "Update Key State: No key with AAID: " + aaid + " and keyID: " + keyId);
                    }
                } else {
                    LogUtils.INSTANCE.logError(context, "Update Key State: AAID or key ID not found in assertion");
                }
            }
        }


        /**
         * Reads the encrypted OTP from the extension store, decodes it with URL-safe Base64 and
         * decrypts it with the client key pair's private key using RSA with PKCS#1 v1.5 padding.
         * Returns null when the value or the key pair is missing, and throws if decoding or
         * decryption fails.
         */
        protected String decryptConfirmationOtp()
                throws Exception
        {
            // read the extension value
            String rsaEncryptedBase64Otp = ExtensionManager.getStore().getValue("com.qualevik.sdk.confirmationOTP", (String) null);
            KeyPair keyPair = UafClientRegistry.getInstance().getKeyPair();

            if (rsaEncryptedBase64Otp != null && keyPair != null)
            {
                // RSA decrypt
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                byte[] output = rsa.doFinal(Base64.decode(rsaEncryptedBase64Otp, Base64.URL_SAFE));

                // The decrypted bytes are turned into text with the platform default charset.
                return new String(output);
            }
            return null;
        }

        /**
         * Parses assertions the same way as updateKeyStates but passes the raw key ID bytes to
         * deleteKey. A missing tag is logged and skipped, whereas an exception from deleteKey ends
         * the loop and fails the run, leaving later assertions unprocessed.
         */
        protected void deregisterAssertions(final Context context, final RegistrationResponse response) throws Exception {
            // Get the assertions containing the key IDs of the keys which should be deregistered
            TlvParser parser = new TlvParser();

            for (AuthenticatorRegistrationAssertion assertion : response.assertions) {
                LogUtils.INSTANCE.logDebug(context, "Deregister: Parse assertion: " + assertion.assertion);
                TlvByteSource bs = new TlvByteSource(UafMessageUtils.decodeBase64URL(assertion.assertion));

                TlvDocument tlvDoc = parser.parse(bs, true);

                // Get the AAID and key ID
                TlvValue aaidValue = (TlvValue) tlvDoc.getTags().get(TlvTag.TAG_AAID.id);
                TlvValue keyIdValue = (TlvValue) tlvDoc.getTags().get(TlvTag.TAG_KEYID.id);

                if (aaidValue != null && keyIdValue != null) {

                    String aaid = new String(aaidValue.value);
                    byte[] keyId = keyIdValue.value;

                    String authenticatorId;
                    if (response.header.appID != null && response.header.appID.length() != 0) {
                        authenticatorId = response.header.appID;
                    } else {
                        authenticatorId = UafMessageUtils.getFacetId(context);
                    }

                    deleteKey(context, authenticatorId, aaid, keyId);
                } else {
                    LogUtils.INSTANCE.logError(context, "AAID or key ID not found in assertion");
                }
            }
        }

        /**
         * asyncTask is cleared before any reporting, so startNotifyTask accepts a new call even
         * from inside the callbacks below.
         */
        @Override
        protected void onPostExecute(Error result) {

            asyncTask = null;

            LogUtils.INSTANCE.logDebug(context, "Notify UAF result post execute");

            // A code of 0 takes the success path; any other code skips client intents and ASM
            // deregistration and hands the error to the completion callback.
            if (result.getCode() == 0) {
                try {
                    // Send notify UAF result intent to any registered FIDO clients
                    Set<Map.Entry<String, String>> clientEntries = UafClientRegistry.getInstance().getClientEntries();

                    // Each entry's key becomes the UafClientIdentifier and its value is the
                    // payload placed in that client's intent.
                    if (clientEntries.size() > 0) {

                        for (Map.Entry<String, String> clientEntry : clientEntries) {
                            sendNotifyIntentToClient(context, clientEntry.getValue(), responseCode, new UafClientIdentifier(clientEntry.getKey()));
                        }
                    }

                    // Deregister the registration response with any known ASMs
                    if (AsmManager.getInstance().getEntries().size() > 0) {

                        // ASMs are asked to deregister only for a registration response with a
                        // result other than 1200, matching the local deletion done in
                        // deregisterAssertions.
                        if (registrationResponse != null && responseCode != 1200) {
                            deregisterWithAsms(context, registrationResponse);
                        }
                    }

                } catch (Exception e) {
                    LogUtils.INSTANCE.logError(context, "Exception thrown during notify UAF result");
                    LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                }

                LogUtils.INSTANCE.logDebug(context, "******************************");
                LogUtils.INSTANCE.logDebug(context, "SDK UAF NOTIFY RESULT COMPLETE");
                LogUtils.INSTANCE.logDebug(context, "******************************");

                // Pass expiry warnings to result callback
                if (expiryWarnings != null && expiryWarnings.length > 0)
                {
                    resultCallback.onExpiryWarning(expiryWarnings);
                }

                // Pass confirmation OTP if present
                if (confirmationOtp != null)
                {
                    resultCallback.onConfirmationOTP(confirmationOtp);
                }

                // Completion is reported last, after any warnings and OTP, with a null error on
                // success.
                if (resultCallback != null) {
                    resultCallback.onNotifyUafResultComplete(null);
                }
            } else {
                LogUtils.INSTANCE.logError(context, "Notify UAF result error. Code: " + result.getCode() + ". Message: " + result.getMessage());

                if (resultCallback != null) {
                    resultCallback.onNotifyUafResultComplete(result);
                }
            }

            // Dropping the callback ends this run's reporting; a later run reports only to a
            // listener supplied by a new notifyUafResult call.
            resultCallback = null;
        }

        /**
         * Nothing is reported on cancel; clearing the guard and callback lets a later call start a
         * fresh task.
         */
        @Override
        protected void onCancelled() {
            asyncTask = null;
            resultCallback = null;
        }

        /**
         * For Embedded and ADoS authenticators the SDK authenticator is asked to deregister the
         * key first; the key store entries for the AAID and encoded key ID are then deleted for
         * every authenticator type. Any exception is logged and rethrown, so the caller's loop
         * stops.
         */
        protected void deleteKey(Context context, String authenticatorId, String aaid, byte[] keyId) throws Exception {

            String keyIdString = UafMessageUtils.uafEncodeKeyId(keyId);
            LogUtils.INSTANCE.logDebug(context, "Attempt to delete key with AAID: " + aaid + " and keyID: " + keyIdString);

            try {
                AuthenticatorSource.Type2 type = AuthenticatorRegistry2.getInstance().getAuthenticatorType(aaid);

                if (type == AuthenticatorSource.Type2.Embedded || type == AuthenticatorSource.Type2.ADoS) {

                    boolean deleteEnrolmentData = false;

                    // Enrolment data may be deleted only when this is the last key for the AAID
                    // and app ID. Example: with two stored keys the count is 2 and enrolment data
                    // is kept; with one, the preference, read with a default of "true", decides.
                    if (SdkState.getInstance().getKeyStore().findKeysByAaidAndAppId(aaid, authenticatorId).length <= 1) {

                        String valueString = ExtensionManager.getStore().getPreference(context, "com.qualevik.sdk.deleteEnrollmentData", "true");

                        LogUtils.INSTANCE.logDebug(context, "Delete enrolment data extension value: " + valueString);

                        deleteEnrolmentData = Boolean.parseBoolean(valueString);
                    }

                    KeyEntry keyEntry = SdkState.getInstance().getKeyStore().findKey(aaid, keyIdString);

                    SdkAuthenticatorHolder holder = (SdkAuthenticatorHolder) AuthenticatorRegistry2.getInstance().getAuthenticatorModel(aaid);

                    // Here the key ID bytes become a String with the default charset rather than
                    // the uafEncodeKeyId form used for the key store lookups.
                    holder.getSdkAuthenticator().deregister(new String(keyId), keyEntry.getKeyStoreType(), deleteEnrolmentData);
                }

                SdkState.getInstance().getKeyStore().deleteKeys(aaid, keyIdString);

            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Failed to delete key with AAID: " + aaid + " and keyID: " + keyIdString);
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));

                throw e;
            }
        }

    }

    /**
     * Builds a notify intent from the payload and result code, lets ClientRegistry prepare it, and
     * targets the activity of the FidoClientEntry registered under the client ID. Any Throwable is
     * logged and swallowed, so one failing client does not stop the loop in onPostExecute.
     */
    protected void sendNotifyIntentToClient(Context context, String payload, short resultCode, UafClientIdentifier clientId) {
        LogUtils.INSTANCE.logDebug(context, "Attempt to call notify UAF result on external UAF client with ID: " + clientId.toString());

        try {
            Intent intent = UafIntentHelper.createIntent(payload, resultCode, null);

            ClientRegistry.prepareIntent(context, intent);

            AuthenticatorSource authenticator = AuthenticatorManagerRegistry.getInstance().getById(clientId.toString());

            if (authenticator != null && authenticator instanceof FidoClientEntry) {
                FidoClientEntry client = (FidoClientEntry) authenticator;
                intent.setComponent(new ComponentName(client.getResolveInfo().activityInfo.packageName, client.getResolveInfo().activityInfo.name));
                // FLAG_ACTIVITY_NEW_TASK is required by Android to start an activity from a
                // context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                LogUtils.INSTANCE.logDebug(context, "Send notify UAF result intent to client: " + clientId.toString());

                context.startActivity(intent);

            } else {
                LogUtils.INSTANCE.logDebug(context, "No UAF client found for notify UAF result intent. Client identifier: " + clientId.toString());
            }

        } catch (Throwable t) {
            LogUtils.INSTANCE.logError(context, "Exception thrown preparing for notify UAF result on external UAF client");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(t));
        }
    }

    /**
     * Builds a Dereg request with one DeregisterAuthenticator per assertion, holding the AAID
     * string and the uafEncodeKeyId form of the key ID.
     */
    protected DeregistrationRequest buildDeregistrationRequest(RegistrationResponse response) throws IOException {
        DeregistrationRequest request = new DeregistrationRequest();
        // The header object is shared, not copied, so setting op below also changes
        // response.header.op for every later reader of the response.
        request.header = response.header;
        request.header.op = Operation.Dereg;

        List<DeregisterAuthenticator> authenticators = new ArrayList<>();

        TlvParser parser = new TlvParser();
        for (AuthenticatorRegistrationAssertion assertion : response.assertions) {
            TlvDocument doc = parser.parse(new TlvByteSource(UafMessageUtils.decodeBase64URL(assertion.assertion)),  true);
            String aaid = new String(((TlvValue) doc.getTags().get(TlvTag.TAG_AAID.id)).value);
            byte[] keyIdBytes = ((TlvValue) doc.getTags().get(TlvTag.TAG_KEYID.id)).value;

            DeregisterAuthenticator authenticator = new DeregisterAuthenticator();
            authenticator.aaid = aaid;
            authenticator.keyID = UafMessageUtils.uafEncodeKeyId(keyIdBytes);
            authenticators.add(authenticator);
        }
        request.authenticators = authenticators.toArray(new DeregisterAuthenticator[authenticators.size()]);

        return request;
    }
}

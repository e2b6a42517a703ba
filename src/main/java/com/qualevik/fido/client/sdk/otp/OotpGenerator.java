package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.auth.AuthenticationOperation;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorSource;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.authMan.OperationHolder;
import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.BackupAuthenticatorInfo;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.core.IExternalUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.OOTPGenerationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvByteSource;
import com.qualevik.fido.client.sdk.tlv.TlvDocument;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvValue;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs an OOTP generation as a UAF authentication built from the stored OOTP policy, then pulls
 * the OTP and transaction data out of the response's assertion extensions.
 */
public class OotpGenerator implements IUafCancellableClientOperation {
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private OOTPGenerationCallback callback;
    private IUafCancellableClientOperation operation;

    /**
     * Generates an OTP based on the user performing matched on an authenticator.
     *
     * @param context Application context.
     * @param authProcessor Previously obtained authentication processor.
     * @param appId The App-Id of the calling application. When null or empty the facet id is
     * used to look up stored keys.
     * @param aaid Optional. When null the policy is not filtered by stored keys.
     * @param authenticatorFilter Allows filtering of authenticators.
     * @param mode Whether the OOTP will be signed.
     * @param callback Callback invoked with either the results of the generation
     * or with an error.
     */
    public void generate(Context context, AuthenticationOperation authProcessor, String appId, String aaid, IFidoSdk.AuthenticatorFilter authenticatorFilter,
                         IFidoSdk.OOTPGenerationMode mode, OOTPGenerationCallback callback) {
        LogUtils.INSTANCE.logDebug(context, "***************************");
        LogUtils.INSTANCE.logDebug(context, "SDK UAF GENERATE OOTP START");
        LogUtils.INSTANCE.logDebug(context, "***************************");
        // A null callback throws at once, because every later error path reports through this
        // callback.
        if (callback == null) {
            throw new NullPointerException("ootpGenerationCallback is null");
        }
        this.callback = callback;

        OotpAuthenticationCallback authCallback = new OotpAuthenticationCallback(context);
        if (!validateArguments(context, authProcessor, authenticatorFilter, mode, authCallback))
            return;

        // Kept so cancelAuthenticationUI can reach the running operation; until this point a
        // cancel does nothing.
        this.operation = authProcessor;

        // Check if SDK has been initialized
        if (!SdkState.getInstance().getInitialized()) {
            // This failure goes to the caller's callback directly, skipping the policy task
            // entirely.
            this.callback.onUafAuthenticationFailed(ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
        } else {
            new OotpPolicyTask(context, authProcessor, appId, aaid, authenticatorFilter, mode, authCallback).execute();
        }
    }

    /**
     * Returns the amount of time remaining before the user has to repeat the authentication process
     * to generate a new OOTP. This value is derived from the stored OOTP time interval.
     *
     * @param context Application context.
     * @return The amount of time remaining in seconds.
     */
    public int getRemainingSeconds(Context context) {
        // The interval is in seconds and comes from storage, with 60 used when none has been
        // saved.
        int timeInterval;
        try {
            timeInterval = OotpTimeIntervalStore.getTimeInterval(context);
        } catch (Exception e) {
            throw new RuntimeException("Failed to get OOTP time interval.", e);
        }
        // Current Unix time in whole seconds.
        long currentTime = Calendar.getInstance().getTime().getTime() / 1000;
        TimeWindow timeWindow = computeTimeWindow(currentTime, timeInterval);
        return timeWindow.remainingSeconds;
    }

    /**
     * Splits a time into whole steps of timeInterval seconds and the seconds left in the current
     * step. For example, time 125 with interval 60 gives step 2 and 60 - 5 = 55 seconds remaining.
     * The remaining value is always between 1 and timeInterval; an interval of 0 throws
     * ArithmeticException.
     */
    private TimeWindow computeTimeWindow(long time, int timeInterval) {
        TimeWindow tw = new TimeWindow();
        // T = (Current Unix time - T0) / X;
        // just use current time as T0 = 0
        tw.timeStepCounter = time / timeInterval;
        long ticksSinceLastStep = time - (tw.timeStepCounter * timeInterval);
        tw.remainingSeconds = (int)(timeInterval - ticksSinceLastStep);
        return tw;
    }

    /**
     * Each failed check reports UNEXPECTED_ERROR_CODE through the given callback and returns
     * false, and only the first failure is reported.
     */
    private boolean validateArguments(Context context, AuthenticationOperation authProcessor,
                                      IFidoSdk.AuthenticatorFilter authenticatorFilter,
                                      IFidoSdk.OOTPGenerationMode mode,
                                      OotpAuthenticationCallback callback) {
        if (authProcessor == null) {
            LogUtils.INSTANCE.logError(context, "authenticationProcessor is null");
            callback.onUafAuthenticationFailed(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            return false;
        }
        if (authenticatorFilter == null) {
            LogUtils.INSTANCE.logError(context, "authenticatorFilter is null");
            callback.onUafAuthenticationFailed(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            return false;
        }
        if (mode == null) {
            LogUtils.INSTANCE.logError(context, "mode is null");
            callback.onUafAuthenticationFailed(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
            return false;
        }
        return true;
    }

    @Override
    public void cancelAuthenticationUI() {
        if (this.operation != null) {
            this.operation.cancelAuthenticationUI();
        }
    }

    /**
     * Loads the stored policy and builds the authentication request off the main thread, then
     * starts the authentication in onPostExecute.
     */
    private class OotpPolicyTask extends TaskExecutor<Error> {
        private final Context context;
        private final AuthenticationOperation authProcessor;
        private final String appId;
        private final String aaid;
        private final IFidoSdk.AuthenticatorFilter authenticatorFilter;
        private final IFidoSdk.OOTPGenerationMode mode;
        private final OotpAuthenticationCallback callback;
        private String serverResponse;

        OotpPolicyTask(Context context, AuthenticationOperation authProcessor, String appId, String aaid,
                       IFidoSdk.AuthenticatorFilter authenticatorFilter, IFidoSdk.OOTPGenerationMode mode,
                       OotpAuthenticationCallback callback) {
            this.context = context;
            this.authProcessor = authProcessor;
            this.appId = appId;
            this.aaid = aaid;
            this.authenticatorFilter = authenticatorFilter;
            this.mode = mode;
            this.callback = callback;
        }

        @Override
        protected Error doInBackground() {
            try {
                String policy = OotpPolicyStore.loadPolicy(context);
                // With no stored policy there is nothing to match against, so this is reported as
                // no suitable authenticator.
                if (policy == null) {
                    LogUtils.INSTANCE.logError(context, "No OOTP policy found.");
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
                }
                serverResponse = sendAuthenticationRequest(policy);
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "OOTP Generation failed. Error: [" + e.getError() + "]");
                return e.getError();
            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during OOTP generation");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
            }
            // A code of 0 tells onPostExecute that serverResponse is ready to use.
            return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
        }

        @Override
        protected void onPostExecute(Error error) {
            // Any nonzero code ends the flow here, and serverResponse is not used.
            if (error.getCode() != 0) {
                LogUtils.INSTANCE.logError(context,
                        "Generate OOTP error. Code: " + error.getCode() + ". Message: " + error.getMessage());
                IExternalUafAuthenticationCallback callback = getCallback(OotpGenerator.this);
                if (callback != null) {
                    callback.onUafAuthenticationFailed(error);
                } else {
                    LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
                }
            } else {
                try {
                    // The locally built request plays the part of the server message; the result
                    // arrives at OotpAuthenticationCallback.
                    this.authProcessor.authenticateWithCallback(context, serverResponse, null, authenticatorFilter, callback);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Continued in @onUafAuthenticationComplete
            }
        }

        /**
         * The request is a one-element array, which is the form that a UAF message takes as JSON.
         */
        protected String sendAuthenticationRequest(String policy) throws Exception {
            AuthenticationRequest[] authenticationRequest = new AuthenticationRequest[1];
            authenticationRequest[0] = new AuthenticationRequest();
            authenticationRequest[0].header = this.buildOperationHeader();
            authenticationRequest[0].policy = this.buildPolicy(policy);
            return getGson(OotpGenerator.this).toJson(authenticationRequest);
        }

        protected OperationHeader buildOperationHeader() {
            OperationHeader header = new OperationHeader();
            header.op = Operation.Auth;
            header.upv = new Version(1, 0);
            header.appID = appId;
            // Only signing mode adds the header extension asking for the OOTP transaction UI.
            if (mode == IFidoSdk.OOTPGenerationMode.SignWithOTP) {
                header.exts = new Extension[1];
                header.exts[0] = new Extension();
                header.exts[0].id = OtpConstants.EXT_ENABLE_OOTP_TRANSACTION;
                header.exts[0].data = "true";
            }
            return header;
        }

        protected Policy buildPolicy(String policy) throws Exception {
            Policy allowedPolicy = new Policy();
            allowedPolicy.accepted = getGson(OotpGenerator.this).fromJson(policy, MatchCriteria[][].class);

            // Without an aaid the policy is used exactly as stored, with no key-based filtering or
            // keyIDs.
            if (aaid != null) {

                filterPolicyByStoredKeys(allowedPolicy);

            }

            return allowedPolicy;
        }

        /**
         * Keeps only those alternatives in which every criterion has at least one stored key, and
         * pins each criterion to the first key found. If no alternative survives, it fails with no
         * suitable authenticator.
         */
        protected void filterPolicyByStoredKeys(Policy policy) throws Exception {
            Map<String, KeyEntry[]> aaidMap = new HashMap<String, KeyEntry[]>();
            List<MatchCriteria[]> filteredList = new ArrayList<MatchCriteria[]>();
            // An empty appId is treated the same as null, and the facet id is used instead.
            String facetId = appId != null && appId.length() != 0 ? appId : UafMessageUtils.getFacetId(context);

            // The criteria objects are modified in place, so the policy passed in is changed even
            // for alternatives that are later dropped.
            for (MatchCriteria[] mc : policy.accepted) {
                boolean noKeys = false;
                for (MatchCriteria m : mc) {
                    KeyEntry[] keyList = findAuthenticators(aaidMap, m, facetId);

                    // Do we have any matching keys for the aaid?
                    if (keyList == null || keyList.length == 0) {
                        // No key exists for the given aaid, so this set of criteria is skipped.
                        noKeys = true;
                        break;
                    }

                    // Restrict the criteria to the first matching key.
                    m.keyIDs = new String[1];
                    KeyEntry keyEntry = keyList[0];
                    m.keyIDs[0] = keyEntry.getKeyId();
                }
                if (!noKeys) {
                    filteredList.add(mc);
                }
            }
            //Make sure we have some suitable matched alternatives. If not throw exception.
            if (filteredList.isEmpty()) {
                LogUtils.INSTANCE.logError(context, "No suitable authenticators found for generating OOTP.");
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE));
            }
            policy.accepted = new MatchCriteria[filteredList.size()][];
            filteredList.toArray(policy.accepted);
        }

        /**
         * Only the first aaid of each criterion is looked up. Results, including empty ones, are
         * cached per aaid for the duration of one filtering call.
         */
        protected KeyEntry[] findAuthenticators(Map<String, KeyEntry[]> aaidMap, MatchCriteria m, String facetId) throws Exception {
            if (aaidMap.containsKey(m.aaid[0])) {
                // map already contains the details
                return aaidMap.get(m.aaid[0]);
            } else {
                // not already retrieved, so get them and store for later
                KeyEntry[] keyList = SdkState.getInstance().getKeyStore().findKeysByAaidAppIdAndUsername(m.aaid[0], facetId, aaid);
                aaidMap.put(m.aaid[0], keyList);
                return keyList;
            }
        }
    }

    static Gson getGson(OotpGenerator ootpGen) {
        return ootpGen.gson;
    }

    static OOTPGenerationCallback getCallback(OotpGenerator ootpGen) {
        return ootpGen.callback;
    }

    /**
     * Forwards every UI and step callback to the caller's OOTPGenerationCallback, and turns
     * completion into an onOtpGenerated result.
     */
    protected class OotpAuthenticationCallback extends AuthenticationCallback {
        private final Context context;

        public OotpAuthenticationCallback(Context context) {
            this.context = context;
        }

        /**
         * Callback method invoked when a list of ready to use authenticators is available.
         *
         * @param pagedUIAuthenticators Page UI authenticators.
         */
        @Override
        public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators pagedUIAuthenticators) {
            AuthenticationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.onPagedUIAuthenticatorsReady(pagedUIAuthenticators);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Called by the SDK to prompt the user to choose an authenticator with which to authenticate a
         * transaction.
         *
         * @param matchedAuthenticators A two dimensional array of authenticators.
         * @param chooseAuthenticatorCallback A callback that must be invoked with the selection.
         */
        @Override
        public void chooseAuthenticator(Authenticator[][] matchedAuthenticators, IChooseAuthenticatorCallback chooseAuthenticatorCallback) {
            OOTPGenerationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.chooseAuthenticator(matchedAuthenticators, chooseAuthenticatorCallback);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Called by the SDK to prompt the user to choose an account with which to authenticate a
         * transaction.
         *
         * @param validAccounts An array of valid accounts for transaction.
         * @param chooseAccountCallback A callback that must be invoked with the selection.
         */
        @Override
        public void chooseAccount(AccountInfo[] validAccounts, IChooseAccountCallback chooseAccountCallback) {
            AuthenticationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.chooseAccount(validAccounts, chooseAccountCallback);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Called by the SDK to display the transaction to the user.
         *
         * @param data The details of the transaction.
         * @param displayTransactionCallback Callback invoked with the result of the display.
         */
        @Override
        public void displayTransaction(Transaction data, IDisplayTransactionCallback displayTransactionCallback) {
            AuthenticationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.displayTransaction(data, displayTransactionCallback);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Called by the sdk to request the client app to process the server data provided and to return any required result.
         *
         * @param serverData                      A base64url encoded string representing the server data.
         * @param serverDataAuthenticateCallback Callback invoked with the result of the client server data processing.
         */
        @Override
        public void onServerData(String serverData, IServerDataAuthenticateCallback serverDataAuthenticateCallback) {
            AuthenticationCallback cb = getCallback(OotpGenerator.this);
            if (cb != null) {
                cb.onServerData(serverData, serverDataAuthenticateCallback);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Callback method which is invoked when a UAF authentication completes successfully.
         *
         * @param authenticationResponse The authentication response.
         */
        @Override
        public void onUafAuthenticationComplete(String authenticationResponse) {
            String confirmationOtp = null;
            String serverData = null;
            Authenticator[] authenticators = null;

            try {
                AuthenticationResponse[] authList = (AuthenticationResponse[]) UafMessageUtils.validateUafMessage(context,
                        authenticationResponse, UafMessageUtils.OpDirection.Response, Operation.Auth);
                // Only the first response in the list is examined, with one authenticator reported
                // for each of its assertions.
                authenticators = new Authenticator[authList[0].assertions.length];

                //Find authenticator used
                for (int i = 0; i < authList[0].assertions.length; i++) {
                    AuthenticatorSignAssertion assertion = authList[0].assertions[i];
                    //Get the aaid from the assertion
                    String aaid = extractAaid(assertion);
                    OperationHolder holder = AuthenticatorRegistry2.getInstance().getAuthenticator(aaid);

                    authenticators[i] = holder.getRequest().getAuthenticator();

                    AuthenticatorSource authenticatorSource = holder.getHandler();
                    // OTP and transaction data are read only from Embedded or ADoS authenticators
                    // whose factor is OTP. When several assertions supply them, the last value
                    // found wins.
                    if ((authenticatorSource.getType() == AuthenticatorSource.Type2.Embedded ||
                            authenticatorSource.getType() == AuthenticatorSource.Type2.ADoS) &&
                            ((SdkAuthenticatorHolder) holder.getRequest()).getSdkAuthenticator().getFactor()
                                    == com.qualevik.sdk.authenticator.Authenticator.Factor.OTP) {
                        // Get any OTP value
                        for (Extension ext : authList[0].assertions[i].exts) {
                            switch (ext.id) {
                                case OtpConstants.EXT_OTP_VALUE:
                                    confirmationOtp = ext.data;
                                    break;
                                case OtpConstants.EXT_OTP_TRANSACTION_DATA:
                                    serverData = ext.data;
                                    break;
                            }
                        }
                    }
                }
            } catch (UafProcessingException e) {
                LogUtils.INSTANCE.logError(context, "OOTP Generation Completion failed. Error: [" + e.getError() + "]");
                onUafAuthenticationFailed(e.getError());
                return;
            } catch (Throwable e) {
                LogUtils.INSTANCE.logError(context, "Exception thrown during OOTP generation completion");
                LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
                onUafAuthenticationFailed(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
                return;
            }

            LogUtils.INSTANCE.logDebug(context, "******************************");
            LogUtils.INSTANCE.logDebug(context, "SDK UAF GENERATE OOTP COMPLETE");
            LogUtils.INSTANCE.logDebug(context, "******************************");

            // Reached only when no failure was caught above, so the caller gets either
            // onUafAuthenticationFailed or onOtpGenerated, never both.
            OOTPGenerationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.onOtpGenerated(confirmationOtp, serverData, authenticators, new Bundle());
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        protected String extractAaid(AuthenticatorSignAssertion signAssertion) {
            // The assertion is base64url TLV; only the AAID tag is read from it.
            TlvByteSource in = new TlvByteSource(Base64.decode(signAssertion.assertion, Base64.URL_SAFE));
            TlvParser tlvParser = new TlvParser();
            TlvDocument tlvDocument;
            try {
                tlvDocument = tlvParser.parse(in, false);
            } catch (Exception e) {
                LogUtils.INSTANCE.logError(context, "Invalid sign assertion.");
                throw new RuntimeException("Invalid sign assertion.", e);
            }
            TlvValue tlvValue = tlvDocument.getTags().get(TlvTag.TAG_AAID.id);
            String aaid = new String(tlvValue.value);
            return aaid;
        }

        /**
         * Error callback. Invoked when a UAF authentication operation fails.
         *
         * @param error The error.
         */
        @Override
        public void onUafAuthenticationFailed(Error error) {
            IExternalUafAuthenticationCallback callback = getCallback(OotpGenerator.this);
            if (callback != null) {
                callback.onUafAuthenticationFailed(error);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Called when a user failed to authenticate, but the maximum number has not been
         * reached.
         *
         * @param authenticator Authenticator being used in operation.
         * @param status Will be set according to values in ErrorMessage transformed into Bundle.
         */
        @Override
        public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle status) {
            AuthenticationCallback authenticationCallback = getCallback(OotpGenerator.this);
            if (authenticationCallback != null) {
                authenticationCallback.onAuthenticationAttemptFailed(authenticator, status);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }

        /**
         * Callback method invoked when a Backup Authenticator is available to be chosen.
         * @param backupAuthenticatorInfo Backup authenticator data.
         */
        @Override
        public void onChooseBackupAuthenticator(BackupAuthenticatorInfo backupAuthenticatorInfo) {
            AuthenticationCallback authenticationCallback = getCallback(OotpGenerator.this);
            if (authenticationCallback != null) {
                authenticationCallback.onChooseBackupAuthenticator(backupAuthenticatorInfo);
            } else {
                LogUtils.INSTANCE.logError(null, "mOOTPGenerationCallback is null");
            }
        }
    }

    private class TimeWindow {
        long timeStepCounter;
        int remainingSeconds;
    }
}

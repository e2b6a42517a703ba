/*
 * Builds the intents sent to a UAF client and reads the ones it returns. Outgoing protocol
 * messages are wrapped in a UAFMessage and built through UafRequestFactory, and ClientRegistry
 * logs each operation request. parseResponse first rejects any non-success errorCode, then picks
 * the payload according to the UAFIntentType extra. checkCancellation maps an unexpected error
 * from two named Samsung client activities to a user cancellation. selectUafVersion picks the
 * highest version the client and SDK share, and isStrictUpvEnabled reads a flag from the extension
 * store.
 */
package com.qualevik.fido.client.sdk.uaf.client;

import android.content.Context;
import android.content.Intent;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.model.UAFMessage;
import com.qualevik.fido.client.sdk.model.Version;
import com.google.gson.Gson;

/**
 * Helper class for building and parsing UAF client messages and intents.
 */
public class UafIntentHelper {

    /**
     * Builds a UAF client intent.
     *
     * @param operation the operation type of the intent.
     * @param messages  the UAF protocol message.
     * @return the intent.
     */
    public static Intent createOperationIntent(UafClient operation, String messages) {
        Intent intent;
        // Only the three protocol operations build an intent; any other UafClient constant throws
        // a RuntimeException.
        switch (operation) {
            case Registration:
            case Authentication:
            case Deregistration:
                intent = UafIntentHelper.createMessageRequest(messages).toIntent();
                ClientRegistry.logRequest(intent, operation);
                return intent;
            default:
                throw new RuntimeException("Invalid FIDO operation type specified: " + operation.toString());
        }
    }

    /**
     * The errorCode is cast to short, so only values from -32768 to 32767 pass through unchanged.
     */
    public static Intent createIntent(String messages, int errorCode, String exts) {
        return UafIntentHelper.createRequestWithCode(messages, errorCode, exts).toIntent();
    }

    private static UafClientRequest newDefaultRequest() {
            // The default request is a discovery message.
            return UafRequestFactory.discoverMessage();
    }

    public static Intent createDefaultIntent() {
        return newDefaultRequest().toIntent();
    }

    public static String parseResponse(Context context, UafClient uafClient, Intent intent) throws UafProcessingException {

        String responseMessage = null;

        ClientRegistry.logResult(intent, uafClient);

        // Got result
        short errorCode = intent.getShortExtra("errorCode", (short) -1);

        // A missing errorCode extra reads as -1; unless that equals NO_ERROR_CODE it reaches
        // fromValue, where no constant has value -1, so an IllegalArgumentException escapes
        // instead of a UafProcessingException. The same happens for any code without a constant,
        // such as 8.
        if (errorCode != ErrorFactory.NO_ERROR_CODE) {
            // The operation failed
            throw new UafProcessingException(UafClientErrorCode.fromValue(errorCode).toError(context));
        }

        // The type is checked only after success and decides which extra holds the payload.
        final String type = intent.getStringExtra("UAFIntentType");

        if (type == null) {
            throw new RuntimeException("UAF client response intent is missing the UAFIntentType extra.");
        }

        switch (type) {

            case "UAF_OPERATION_RESULT":

                // The extra is JSON for a UAFMessage; only its protocol message is returned, and a
                // missing extra leaves the result null.
                final String message = intent.getStringExtra("message");

                if (message != null) {
                    final UAFMessage uafMessage = new Gson().fromJson(message, UAFMessage.class);
                    responseMessage = uafMessage.getUafProtocolMessage();
                }

                break;

            case "DISCOVER_RESULT":

                // Discovery returns the raw discoveryData string without parsing it.
                responseMessage = intent.getStringExtra("discoveryData");

                break;

            // A policy check carries no payload, so a successful check returns null.
            case "CHECK_POLICY_RESULT":

                //NOP

                break;

            default:

                throw new RuntimeException("Unrecognised UAF client response intent type: " + type);
        }

        // Callers must accept null here, from a policy check or from an operation result without a
        // message.
        return responseMessage;
    }

    /**
     * Throws only in the one case below and returns normally for every other errorCode, including
     * a missing extra.
     */
    public static void checkCancellation(Context context, Intent intent) throws UafProcessingException {
        //Check for Cancellation:
        short errorCodeValue = intent.getShortExtra("errorCode", (short) -1);
        String component = intent.getStringExtra("componentName");

        // An unexpected error from these Samsung UAF clients is treated as a user cancellation.
        if (errorCodeValue == ErrorFactory.UNEXPECTED_ERROR_CODE) {
            if (component != null) {
                // The component is compared as a ComponentName string, so package and activity
                // class must match exactly.
                if (component.equals("ComponentInfo{com.sec.android.fido.uaf.client/com.sec.android.fido.uaf.client.OxygenActivity}")||
                        component.equals("ComponentInfo{com.samsung.android.authfw/com.samsung.android.authfw.client.OxygenActivity}")) {
                    throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.USER_CANCELLED_CODE));
                }
            }
        }
    }

    /**
     * Build the provided message into a Request type.
     *
     * @param messages the UAF protocol message.
     * @return the Request.
     */
    private static UafClientRequest createMessageRequest(String messages) {

        // Channel bindings are sent as a fixed JSON object with all four fields null, and no
        // extensions are attached.
        return UafRequestFactory.uafOperationMessage(new UAFMessage(messages, null), (String) null,
                "{\"serverEndPoint\":null,\"tlsServerCertificate\":null,\"tlsUnique\":null,\"cid_pubkey\":null}");
    }

    private static UafClientRequest createRequestWithCode(String messages, int errorCode, String exts) {

        return UafRequestFactory.uafOperationCompletionMessage(new UAFMessage(messages, null), Short.valueOf((short) errorCode), exts);
    }

    /**
     * Keeps the highest client version comparing at or below the SDK's first supported version.
     * Example: with the SDK at B and a client listing A, B and C, where A < B < C, C is skipped
     * and B wins. It returns null when none qualifies.
     */
    public static com.qualevik.fido.client.sdk.model.Version selectUafVersion(final DiscoveryData discoveryData) {

        Version currentVersion = SdkState.getInstance().getSupportedVersions()[0];
        com.qualevik.fido.client.sdk.model.Version candidateVersion = null;

        for (com.qualevik.fido.client.sdk.model.Version uafVersion : discoveryData.getSupportedUAFVersions()) {

            boolean uafVersionIsEqualToOrLowerThanCurrentVersion = uafVersion.compareTo(currentVersion) < 1;

            if (uafVersionIsEqualToOrLowerThanCurrentVersion) {
                if (candidateVersion == null) {
                    candidateVersion = uafVersion;
                } else if (uafVersion.compareTo(candidateVersion) > 0) {
                    candidateVersion = uafVersion;
                }
            }
        }

        return candidateVersion;
    }

    public static boolean isStrictUpvEnabled() {
        // Any stored value other than a case-insensitive "true" yields false; "false" is the
        // default when the key is absent.
        String enabled = ExtensionManager.getStore().getValue("com.qualevik.sdk.fido.strictUPV", "false");
        return Boolean.parseBoolean(enabled);
    }

}

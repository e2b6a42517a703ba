/*
 * Finishes SDK start-up after InitialiseTask has filled SdkState, and reads its extras, capture
 * factory, counter store and key store. doInBackground initialises the authenticator SDK, rejects
 * emulated environments, migrates counters, completes pending re-encryption, rebuilds the
 * authenticator registry and repairs pending keys. All of this is collected in a ValidationResult.
 * onPostExecute reports non-fatal problems first, then either one fatal error or one of the two
 * success variants.
 */
package com.qualevik.fido.client.sdk.init.tasks;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AdosAuthenticatorManager;
import com.qualevik.fido.client.sdk.authMan.EmbeddedAuthenticatorManager;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.state.KeyRepairer;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.fido.client.sdk.util.detector.EmulatorDetector;
import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.ReencryptorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes SDK initialisation - checks the environment, registers the authenticators,
 * checks the key store and checks that the license provides authenticators.
 */
public class SdkValidationTask extends TaskExecutor<SdkValidationTask.ValidationResult> {

    private final Context context;

    /**
     * Cleared once a success callback has been delivered.
     */
    private ValidationListener listener;

    public SdkValidationTask(Context context, ValidationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ValidationResult doInBackground() {
        ValidationResult result = new ValidationResult();
        // An exception at any step is caught below and becomes a fatal UNEXPECTED error carrying
        // the exception's message.
        try {
            // Make sure the Authenticator SDK is initialized
            if (AuthenticatorSdk.getInstance().initialize(context,
                    SdkState.getInstance().getExtras(),
                    SdkState.getInstance().getCaptureFactory())) {

                // Check for emulator
                EmulatorDetector detector = new EmulatorDetector();
                // A detected emulator throws a RuntimeException without a message, so the fatal
                // error's message is null.
                if (detector.checkEnvironment(context)) {
                    throw new RuntimeException();
                }

                // Migrate counters
                SdkState.getInstance().getCounterStore().migrateCounters();
                SdkState.getInstance().getKeyStore().hasAnyKey();

                // Now allow reencryption to complete
                Reencryptor reencryptor = ReencryptorFactory.getReencryptor(context);
                // finalizeReencrypt runs only when the reencryptor reports that re-encryption is
                // still pending.
                if (reencryptor.isReencryptRequired()) {
                    reencryptor.finalizeReencrypt();
                }

                // Clear the registered authenticators.
                AuthenticatorRegistry2.getInstance().clear();

                // Register embedded and optional authenticators
                EmbeddedAuthenticatorManager.registerEmbedded();

                // The registry was cleared just above, so it now holds the embedded authenticators
                // plus the ADOS ones only when the extras flag is true.
                if (isAdosEnabled()) {
                    AdosAuthenticatorManager.registerAdosAuthenticators();
                }

                // Validate the license
                if (AuthenticatorRegistry2.getInstance().getAuthenticators() == null ||
                        AuthenticatorRegistry2.getInstance().getAuthenticators().length == 0) {
                    // App initialised but no FIDO authenticators.
                    ValidationResult.getErrors(result).add(ErrorFactory.createError(context, ErrorFactory.LICENSE_NO_AUTHENTICATORS_CODE));
                }

                // Report an error if pending keys were removed.
                if (!KeyRepairer.repairKeys(context).isEmpty()) {

                    // Removed pending keys are reported as a non-fatal error, and validation still
                    // ends in success.
                    ValidationResult.getErrors(result).add(ErrorFactory.createError(context, ErrorFactory.PENDING_KEYS_REMOVED));
                }

                // The default "true" means a missing setting selects
                // onSuccessIgnoringNativeClients.
                Boolean ignoreNativeClients = Boolean.parseBoolean(ExtensionManager.getStore().getValue("com.qualevik.sdk.ignoreNativeClients", "true"));
                ValidationResult.setIgnoreNativeClients(result, ignoreNativeClients);

            } else {
                // When the authenticator SDK fails to initialise, none of the later steps run and
                // a fatal SDK_NOT_INITIALISED error is set.
                ValidationResult.setError(result, ErrorFactory.createError(context, ErrorFactory.SDK_NOT_INITIALISED_CODE));
            }
        } catch (Exception e) {
            // Non-fatal errors added before the exception stay in the list and are still reported.
            ValidationResult.setError(result, ErrorFactory.createError(ErrorFactory.UNEXPECTED_ERROR_CODE, e.getMessage()));
        }

        return result;
    }

    @Override
    protected void onPostExecute(ValidationResult result) {
        // Call the callback
        if (!ValidationResult.getErrors(result).isEmpty()) {
            // Non-fatal errors go out first, so a listener may get onErrors followed by onError or
            // by a success call.
            listener.onErrors(ValidationResult.getErrors(result));
        }
        Error error = ValidationResult.getError(result);
        // A fatal error stops delivery here, and no success callback follows.
        if (error != null) {
            listener.onError(error);
            return;
        }
        if (ValidationResult.getIgnoreNativeClients(result)) {
            listener.onSuccessIgnoringNativeClients();
        } else {
            listener.onSuccess();
        }
        listener = null;
    }

    public interface ValidationListener {
        void onSuccess();
        void onSuccessIgnoringNativeClients();
        void onError(Error error);
        void onErrors(List<Error> errors);
    }

    /**
     * Holds at most one fatal error (the last one set wins), an accumulating list of non-fatal
     * errors, and the native-client flag, which defaults to true.
     */
    public static class ValidationResult {
        private com.qualevik.fido.client.sdk.core.Error error = null;
        private Boolean ignoreNativeClients = true;
        private final List<com.qualevik.fido.client.sdk.core.Error> errors = new ArrayList<>();

        static com.qualevik.fido.client.sdk.core.Error getError(ValidationResult result) {
            return result.error;
        }

        /**
         * Returns the live list, so callers add errors to the result through it.
         */
        static List getErrors(ValidationResult result) {
            return result.errors;
        }

        static Boolean getIgnoreNativeClients(ValidationResult result) {
            return result.ignoreNativeClients;
        }

        static void setError(ValidationResult result, com.qualevik.fido.client.sdk.core.Error error) {
            result.error = error;
        }

        static void setIgnoreNativeClients(ValidationResult result, Boolean ignoreNativeClients) {
            result.ignoreNativeClients = ignoreNativeClients;
        }
    }

    /**
     * Reads the ADOS flag from the extras: absent gives false, "true" in any case gives true, and
     * any other text, for example "yes", gives false.
     */
    private boolean isAdosEnabled() {
        boolean adosEnabled = false;
        String isAdosEnabledStr = SdkState.getInstance().getExtras().getString("com.qualevik.sdk.ados.enabled", null);

        if (isAdosEnabledStr != null) {
            adosEnabled = Boolean.parseBoolean(isAdosEnabledStr);
        }

        return adosEnabled;
    }
}

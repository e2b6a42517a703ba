/*
 * Runs SDK initialisation as a TaskExecutor job that reports back through InitialiseCallback.
 * doInBackground fills the shared SdkState singleton with the key and counter stores, a policy
 * evaluator, version data, extras and the capture factory. It then fixes a persistent app id and
 * loads extensions, which must happen before the extension store is read for the logging, license
 * and performance settings. Only a valid license lets the run reach performance collection and
 * success. onPostExecute turns the returned Error into exactly one callback call.
 */
package com.qualevik.fido.client.sdk.init.tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyDatabase;
import com.qualevik.fido.client.sdk.db.SqliteCounterStore;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.init.SdkInitConfig;
import com.qualevik.fido.client.sdk.model.PerformanceInfo;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.policy.PolicyEvaluator;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.face.Performance;

import java.util.UUID;

/**
 * Initialises the SDK - creates the stores, loads extensions, checks the license
 * and optionally collects device performance information.
 */
public class InitialiseTask extends TaskExecutor<Error> {

    private final Context context;
    private final Bundle options;
    private final CaptureFragmentFactory captureFragmentFactory;
    /**
     * Not final because onPostExecute drops it after delivering the single result.
     */
    private InitialiseCallback callback;

    public InitialiseTask(final Context context, final Bundle options, final CaptureFragmentFactory captureFragmentFactory, final InitialiseCallback callback) {
        super();
        this.context = context;
        this.options = options;
        this.captureFragmentFactory = captureFragmentFactory;
        this.callback = callback;
    }

    @Override
    protected Error doInBackground() {
        // Any Throwable from these steps, including Errors, ends in UNEXPECTED_ERROR_CODE, and the
        // cause is discarded.
        try {
            //Default init in case of error
            SdkState.getInstance().setInitialized(false);
            // Create databases.
            SdkState.getInstance().setKeyStore(new KeyDatabase(context));
            SdkState.getInstance().setCounterStore(new SqliteCounterStore(context));

            // Create policy evaluator and set database.
            PolicyEvaluator policyEvaluator = new PolicyEvaluator();
            // The evaluator reads the key store back from SdkState, so setKeyStore above must run
            // first.
            policyEvaluator.setDatabase(SdkState.getInstance().getKeyStore());
            SdkState.getInstance().setAuthPolicy(policyEvaluator);

            // Set supported versions and currunt version.
            Version[] versions = new Version[2];
            // Supported versions are listed newest first: 1.1, then 1.0.
            versions[0] = new Version(1, 1);
            versions[1] = new Version(1, 0);
            SdkState.getInstance().setSupportedVersions(versions);
            SdkState.getInstance().setSdkVersion(new Version(4, 9));
            SdkState.getInstance().setExtras(options);
            SdkState.getInstance().setCaptureFactory(captureFragmentFactory);

            //Create app id
            ensureUniqueAppId();

            // Load extensions.
            ExtensionManager.loadExtensions(null);

            // Check if logging enabled.
            String logging = ExtensionManager.getStore().getValue("com.qualevik.sdk.log", "false");
            // parseBoolean gives true only for "true" in any case; a missing key falls back to
            // "false", and any other text also disables logging.
            LogUtils.INSTANCE.setLoggingEnabled(Boolean.parseBoolean(logging));

            // Check the license
            String license = ExtensionManager.getStore().getValue("com.qualevik.sdk.license", (String) null);
            // license is null when the store has no license key; validate decides whether that is
            // acceptable.
            SdkInitConfig initConfig = new SdkInitConfig(context, license);
            Error error = initConfig.validate();

            // On failure the code and message are copied into a new Error and the method returns
            // early, so initConfig stays unset and performance is never collected.
            if (error.getCode() == ErrorFactory.NO_ERROR_CODE) {
                //All ok
                SdkState.getInstance().setInitConfig(initConfig);
            } else {
                return new Error(error.getCode(), error.getMessage());
            }

            // Collect performance metrics if required
            String performance = ExtensionManager.getStore().getValue("com.qualevik.sdk.devicePerformance", "false");
            // Performance data is gathered only when the flag parses to true, for example "TRUE";
            // a missing key means "false".
            if (Boolean.parseBoolean(performance)) {
                collectPerformanceInfo();
            }
        } catch (Throwable e) {
            return ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE);
        }

        // The success result is still an Error object, carrying NO_ERROR_CODE.
        return ErrorFactory.createError(context, ErrorFactory.NO_ERROR_CODE);
    }

    @Override
    protected void onPostExecute(Error result) {
        // Call the callback
        if (result.getCode() == 0) {
            // Only a code of exactly 0 counts as success; every other code, including a license
            // failure, reaches onError with its message.
            callback.onSuccess2();
        } else {
            callback.onError(result.getCode(), result.getMessage());
        }
        callback = null;
    }

    /**
     * Stores a PerformanceInfo in SdkState holding the score, available memory and chipset read
     * from Performance.
     */
    private void collectPerformanceInfo() {
        // Allow any disk reads
        StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
        // allowThreadDiskReads returns the previous policy, and the finally block restores it even
        // if Performance throws.
        try {
            // Attempt to collect sdk performance information
            try {
                Performance performance = new Performance(context);
                PerformanceInfo performanceInfo = new PerformanceInfo();
                performanceInfo.setScore(performance.getScore());
                performanceInfo.setMemory(performance.getAvailableMemory());
                performanceInfo.setChipset(performance.getChipset());

                SdkState.getInstance().setPerformanceInfo(performanceInfo);
            } catch (ClassNotFoundException e) {
                String message = "Performance Score: Missing dependency: " + e.getLocalizedMessage();
                LogUtils.INSTANCE.logError(context, "InitialiseTask", message);
            }
        } finally {
            StrictMode.setThreadPolicy(oldThreadPolicy);
        }
    }

    /**
     * Create a new App ID and store it or retrieve a previously generated one.
     */
    protected void ensureUniqueAppId() {
        // A UUID is generated and saved only when none is stored, so the same id is reused on
        // later runs; it is then passed to setServerUrl.
        String appId = SDKPreferences.instance().getString(context, "UNIQUE_APP_ID");
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            SDKPreferences.instance().putString(context, "UNIQUE_APP_ID", appId);
        }
        SdkState.getInstance().setServerUrl(appId);
    }

    public interface InitialiseCallback {
        void onSuccess2();
        void onError(int code, String message);
    }
}

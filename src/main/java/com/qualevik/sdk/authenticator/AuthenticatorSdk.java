package com.qualevik.sdk.authenticator;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.qualevik.sdk.authenticator.authenticator.GlobalSettings;
import com.qualevik.sdk.authenticator.util.AuthenticatorRegistry;
import com.qualevik.sdk.authenticator.util.DataStoreHelper;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.CryptoSdk;

/**
 * The SDK class, used to transmit properties to the SDK.
 */
public class AuthenticatorSdk {

    /**
     * These flags are read as strings and parsed with Boolean.parseBoolean, so any value other
     * than "true" (case-insensitive) means false.
     */
    public static final String EXT_SCREEN_CAPTURE_ENABLED = "com.qualevik.sdk.screencapture.enabled";
    public static final String EXT_OVERLAY_DETECTION_ENABLED = "com.qualevik.sdk.overlaydetection.enabled";
    public static final String EXT_FIX_DEVICE_OS_CAPTURE = "com.qualevik.sdk.device.os.fix.capture";

    /**
     * Lazily created singleton with no synchronization. Concurrent first calls could create
     * separate instances.
     */
    private static AuthenticatorSdk instance;
    private Context context;
    private Bundle parameters;
    private Object dataStore;
    private CaptureFragmentFactory captureFragmentFactory;

    /**
     * Get the instance of AuthenticatorSdk for transmitting properties to the SDK.
     *
     * @return the instance of AuthenticatorSdk.
     */
    public static AuthenticatorSdk getInstance() {
        if (instance == null) {
            instance = new AuthenticatorSdk();
        }
        return instance;
    }

    private void setCaptureFragmentFactory(final CaptureFragmentFactory captureFragmentFactory) {
        this.captureFragmentFactory = captureFragmentFactory;
    }

    /**
     * Initialize the AuthenticatorSdk.
     *
     * @param context the application Context.
     * @param parameters the SDK parameters.
     * @return true if the initialization was successful, else false.
     */
    public boolean initialize(Context context, Bundle parameters) throws Exception {
        return initialize(context, parameters, null);
    }

    /**
     * A null parameters bundle leaves the global setting untouched instead of applying the
     * default.
     */
    private void applyScreenCapture(Bundle parameters) {

        if (parameters != null) {
            String enabled = parameters.getString(EXT_SCREEN_CAPTURE_ENABLED, "false");
            GlobalSettings.getInstance().setScreenCaptureEnabled(Boolean.parseBoolean(enabled));
        }
    }

    private void applyOverlayDetection(Bundle parameters) {

        if (parameters != null) {
            // Overlay detection defaults to enabled, while the other two flags default to
            // disabled.
            String enabled = parameters.getString(EXT_OVERLAY_DETECTION_ENABLED, "true");
            GlobalSettings.getInstance().setOverlayDetectionEnabled(Boolean.parseBoolean(enabled));
        }
    }

    private void applyFixDeviceOsCapture(Bundle parameters) {

        if (parameters != null) {
            String fix = parameters.getString(EXT_FIX_DEVICE_OS_CAPTURE, "false");
            GlobalSettings.getInstance().setFixDeviceOsCapture(Boolean.parseBoolean(fix));
        }
    }

    /**
     * Initialize the AuthenticatorSdk.
     *
     * @param context the application Context.
     * @param parameters the SDK parameters.
     * @param captureFragmentFactory the CaptureFragmentFactory to use for creating instances of the CaptureFragments used by the Authenticators.
     * @return true if the initialization was successful, else false.
     */
    public boolean initialize(Context context, Bundle parameters, final CaptureFragmentFactory captureFragmentFactory) throws Exception {

        // State is stored before the dependent SDKs are initialized, so getContext and
        // getParameters work while they run.
        this.parameters = parameters;
        this.context = context;

        applyScreenCapture(parameters);
        applyOverlayDetection(parameters);
        applyFixDeviceOsCapture(parameters);
        setCaptureFragmentFactory(captureFragmentFactory);

        // Shared preferences are initialized before the crypto SDK and the authenticator registry,
        // which come later in this method.
        SharedPreference.initialize(context);

        CryptoSdk.getInstance().initialize(context, parameters);

        // The result reflects only the registry's initialization. Failures in earlier steps
        // surface as exceptions.
        return AuthenticatorRegistry.getInstance().initialize(context, parameters, captureFragmentFactory);
    }

    /**
     * Get the CaptureFragmentFactory provided on SDK initialization
     *
     * @return the SDK CaptureFragmentFactory if one was provided, else null. Used by the Authenticators to obtain instances of the CaptureFragments.
     */
    public CaptureFragmentFactory getCaptureFragmentFactory() {
        return captureFragmentFactory;
    }

    /**
     * Get the DataStore.
     *
     * @return the SDK DataStore if one was provided, else null.
     */
    public DataStore<Preferences> getDataStore() {
        // The DataStore is held as Object, and the cast here is unchecked.
        return hasDataStore() ? (DataStore<Preferences>) dataStore : null;
    }

    /**
     * Get the application Context.
     *
     * @return the application Context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Get the parameters provided on SDK initialization.
     *
     * @return the SDK parameters.
     */
    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Check whether a DataStore has been provided
     *
     * @return true if a DataStore has been provided, else false.
     */
    public boolean hasDataStore() {
        return dataStore != null;
    }

    /**
     * Set the DataStore.
     *
     * @param dataStore the DataStore to set.
     */
    public void setDataStore(DataStore<Preferences> dataStore) {
        // The store is also published to DataStoreHelper and flagged in SharedPreference, so both
        // must be updated together.
        this.dataStore = dataStore;

        DataStoreHelper.preferenceDataStore = dataStore;
        SharedPreference.setHasDataStore();
    }
}

package com.qualevik.sdk.authenticator.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.VerificationAttemptParameters;
import com.qualevik.sdk.authenticator.capture.CaptureArguments;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.StopWatch;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * Provides common functionality between the different types of capture controllers.
 *
 */
public abstract class BaseCaptureController implements CaptureControllerProtocol, VerificationAttemptParameters, CaptureArguments, InitializableController {

    /**
     * Default delay before a capture controller is destroyed.
     *
     */
    public static int DEFAULT_TERMINATION_DELAY_MILLIS;

    /**
     * The configuration arguments.
     */
    private Bundle arguments;

    /**
     * The application context.
     */
    private Context context;

    /**
     * The listener object for the capture controller.
     */
    private CaptureControllerListener controllerListener;

    /**
     * Has the capture been started.
     */
    private boolean started;

    /**
     * Has the capture failed.
     */
    private boolean captureFailedFlag;

    /**
     * The response extension data.
     */
    private Bundle responseExtensions = new Bundle();

    /**
     * Listener to be notified when capture has completed
     */
    private CaptureCompleteListener captureCompleteListener;


    /**
     * The current delay before the capture controller is destroyed.
     */
    private int terminationDelay = DEFAULT_TERMINATION_DELAY_MILLIS;

    private StopWatch stopWatch = new StopWatch("info.time");

    /**
     * The number of registration attempts made.
     */
    private int registrationAttempts = 0;

    public BaseCaptureController() {
    }

    /**
     * The capture failed without error data.
     *
     * @param code
     *      The error code.
     * @param message
     *      The error message.
     */
    protected void captureFailed(int code, String message) {
        captureFailed(code, message, null);
    }

    /**
     * Complete the authentication transaction.
     */
    @Override
    public void completeCapture() {
        completeCapture(null);
    }

    /**
     * Complete the authentication transaction.
     *
     * @param error
     *      Error data.
     */
    @Override
    public void completeCaptureWithError(AuthenticatorError error) {
        // This throws IllegalStateException if startCapture() was not called, before any failure
        // is recorded.
        checkIfStarted();

        // The two-argument captureFailed leaves the destroy flag to destroyOnFailed().
        captureFailed(error.getCode(), error.getMessage());
    }

    /**
     * Complete the authentication transaction with an error.
     *
     * @param error
     *      Error data.
     * @param destroy
     *      Indicates whether the capture controller should be destroyed by the client.
     */
    @Override
    public void completeCaptureWithError(AuthenticatorError error, boolean destroy) {
        checkIfStarted();

        captureFailed(error.getCode(), error.getMessage(), destroy);
    }

    /**
     * Cancel the capture if it has been started.
     */
    @Override
    public void cancelCapture() {
        if (!isStarted()) {
            return;
        }
        // Cancelling before startCapture() does nothing; once started, it reports failure code 5
        // with no message.
        captureFailed(5, null);
    }

    /**
     * Authentication succeeded.
     *
     * @param id
     *            The id of the matched template.
     */
    protected void notifyAuthenticateComplete(String[] id) {
        notifyAuthenticateComplete(id, destroyOnAuthenticateComplete());
    }

    /**
     * Authorization failed.
     *
     * @param code
     *            Error code.
     * @param message
     *            Message.
     */
    protected void notifyFailed(int code, String message) {
        notifyFailed(code, message, destroyOnFailed());
    }


    /**
     * Registration succeeded.
     *
     * @param id
     *            The id of the matched template.
     */
    protected void notifyRegisterComplete(String id) {
        notifyRegisterComplete(id, destroyOnRegisterComplete());
    }

    /**
     * Terminate completed.
     */
    protected void notifyTerminateComplete() {
        notifyTerminateComplete(destroyOnTerminateComplete());
    }

    protected void throwCaptureCompleteClientError(AuthenticatorError authenticatorError, CaptureCompleteListener captureCompleteListener, boolean destroy) {
        notifyListenerOfClientError(authenticatorError, captureCompleteListener);
        captureFailed(authenticatorError.getCode(), authenticatorError.getMessage(), destroy);
    }

    /**
     * Complete capture with listener.
     *
     * @param authenticatorError Authenticator error
     * @param captureCompleteListener Complete capture listener
     */
    protected void throwCaptureCompleteClientError(AuthenticatorError authenticatorError, CaptureCompleteListener captureCompleteListener) {
        notifyListenerOfClientError(authenticatorError, captureCompleteListener);
        captureFailed(authenticatorError.getCode(), authenticatorError.getMessage());
    }

    /**
     * The capture failed with error data.
     *
     * @param c
     *      The error code.
     * @param m
     *      The error message.
     * @param destroy
     *      Indicates whether the capture controller should be destroyed by the client.
     *      If the value is true then the controller will be destroyed by the client once operation is
     *      complete.
     */
    protected void captureFailed(int c, String m, Boolean destroy) {
        // The flag makes failure handling run once per capture; later failures are ignored until
        // startCapture() clears it, so the listener hears onFailed at most once.
        if (!captureFailedFlag) {
            LogUtils.INSTANCE.logDebug(context,"ctrlr captureFailed");
            captureFailedFlag = true;
            // The error code and message go into the response extensions before they are saved, so
            // the stored "extensions" bundle holds the failure reason.
            getResponseExtensions().putInt("info.error.code", c);
            getResponseExtensions().putString("info.error.message", m);
            // getResponseExtensions() is dereferenced just above this check, so this test only
            // matters if a subclass overrides it.
            if (getResponseExtensions() != null) {
                stopWatch.stop(getResponseExtensions());
                StorageUtils.setBundle(getContext(), "extensions", getResponseExtensions());
            }
            // A null destroy uses the subclass policy from destroyOnFailed(); a non-null value
            // overrides that policy.
            if(destroy == null){
                notifyFailed(c, m);
            }else {
                notifyFailed(c, m, destroy);
            }
        }
    }

    /**
     * Complete the capture operation.
     *
     * @param listener listener to be notified when capture has completed
     */
    @Override
    public void completeCapture(CaptureCompleteListener listener) {
        // Only call engine complete if started
        checkIfStarted();
        completeCaptureAndRegisterKeys(listener);
    }

    /**
     * Template matched.
     *
     * @param keyList
     *            The keys of the template that was matched.
     * @param destroy
     *            Indicates whether the capture controller should be destroyed by the client.
     *            If the value is true then the controller will be destroyed by the client once operation is
     *            complete.
     */
    protected void notifyAuthenticateComplete(String[] keyList, boolean destroy) {
        CaptureControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onAuthenticateComplete(this,keyList, destroy);
        }
    }

    /**
     * Operation failed.
     *
     * @param code
     *            The error code.
     * @param message
     *            The message.
     * @param destroy
     *            Indicates whether the capture controller should be destroyed by the client.
     *            If the value is true then the controller will be destroyed by the client once operation is
     *            complete.
     */
    protected void notifyFailed(int code, String message, boolean destroy) {
        if (controllerListener != null) {
            LogUtils.INSTANCE.logDebug(context,"controller notify failed");
            controllerListener.onFailed(this,code, message, destroy);
        }
    }

    /**
     * Template created.
     *
     * @param key
     *            The key of the template that was created.
     * @param destroy
     *            Indicates whether the capture controller should be destroyed by the client.
     *            If the value is true then the controller will be destroyed by the client once operation is
     *            complete.
     */
    protected void notifyRegisterComplete(String key, boolean destroy) {
        if (controllerListener != null) {
            LogUtils.INSTANCE.logDebug(context,"controller notify register complete");
            controllerListener.onRegisterComplete(this,key, destroy);
        }
    }

    /**
     * The controller can be destroyed.
     *
     * @param destroy
     *            Indicates if the controller can be destroyed.
     */
    protected void notifyTerminateComplete(boolean destroy) {
        CaptureControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onTerminateComplete(this, destroy);
        }
    }

    /**
     * The verification attempt has failed.
     *
     */
    protected void notifyVerificationAttemptFailed(Bundle verificationAttemptExtensions) {
        if (controllerListener != null) {
            LogUtils.INSTANCE.logDebug(context,"ctrlr verification attempt failed");
            controllerListener.onVerificationAttemptFailed(this,verificationAttemptExtensions);
        }
    }


    /**
     * Complete the capture operation.
     *
     *  @param listener
     *            Listener to be notified when capture has completed.
     */
    protected void completeCaptureAndRegisterKeys(CaptureCompleteListener listener) {
        CompleteCaptureResult completeCaptureResult;

        try {
            // If preCompleteCapture returns false, an empty result is used, so neither
            // captureComplete nor the error path runs; the subclass is then in charge of
            // finishing.
            if (!preCompleteCapture(listener)) {
                completeCaptureResult = new CompleteCaptureResult();
            } else {
                // The key store is always requested for the "EC" algorithm; "keyStoreOrder" is
                // passed on only when the extension is set.
                String storeKeyAlgorithm = "EC";
                Bundle keyStoreBundle = new Bundle();
                keyStoreBundle.putString("key.property.algorithm", storeKeyAlgorithm);
                String keyStoreOrder = getExtension("keyStoreOrder", null);
                if (keyStoreOrder != null) {
                    keyStoreBundle.putString("keyStoreOrder", keyStoreOrder);
                }
                SecureKeyStore keyStore = SecureStorageFactory.getKeyStoreInstance(getContext(), keyStoreBundle);

                // A key pair is created only for a non-null key that the store does not hold yet.
                // An existing or null key takes the success branch that resets attempt counters
                // instead.
                if (getKey() != null && !keyStore.hasKey(getKey())) {
                    Bundle keyPropertiesBundle = new Bundle();
                    String attestationChallenge = getExtension("key.attestation.challenge", null);
                    if (attestationChallenge != null) {
                        // The challenge extension must be Base64 text. Bad input makes
                        // Base64.decode throw IllegalArgumentException, which the catch below
                        // turns into a capture failure.
                        keyPropertiesBundle.putByteArray("key.property.attestation.challenge", Base64.decode(attestationChallenge, Base64.DEFAULT));
                    }
                    // The sign timeout is read in milliseconds and stored as whole seconds, for
                    // example 30500 ms becomes 30. The value is truncated, so anything under 1000
                    // ms gives 0.
                    long timeoutInSeconds = StorageUtils.getDefaultStorage(getContext()).getSignTimeout(getAuthenticatorId()) / 1000;
                    keyPropertiesBundle.putInt("key.property.validity.duration", (int)timeoutInSeconds);
                    createAuthenticatorKeys(keyStore, getKey(), keyPropertiesBundle);

                    if (attestationChallenge != null) {
                        String attestationData = keyStore.getKeyAttestationData(getKey());
                        if (attestationData != null) {
                            getResponseExtensions().putString("key.attestation", attestationData);
                        } else {
                            // If the store returns no attestation, a placeholder string is still
                            // written, so a challenge request always gets a "key.attestation"
                            // entry.
                            String attestationInvalidData = "p";
                            getResponseExtensions().putString("key.attestation", attestationInvalidData);
                        }
                    }

                    getResponseExtensions().putString("keyStoreType", keyStore.getType());
                    getResponseExtensions().putString("dataStoreType", getDataStorageType());

                    completeCaptureResult = new CompleteCaptureResult(true);
                } else {
                    // The global attempt counter is not reset for the SILENT factor or when the
                    // factor is null.
                    if (getFactor() != Authenticator.Factor.SILENT) {
                        GlobalAuthAttempts.getInstance().reset();
                    }
                    resetAttemptsOnSuccess();
                    completeCaptureResult = new CompleteCaptureResult(true);
                }
            }
        } catch (Exception e) {
            completeCaptureResult = new CompleteCaptureResult(e);
        }

        // Exceptions from preparing keys and from captureComplete both go through
        // throwCaptureCompleteException, with the same data_capture_failed log message.
        if (completeCaptureResult.getException() != null) {
            throwCaptureCompleteException(completeCaptureResult.getException(), getContext().getString(ResourceIds.string.data_capture_failed), listener);
        } else if (completeCaptureResult.isPerformCaptureComplete()) {
            try {
                captureComplete(listener);
            } catch (Exception e) {
                throwCaptureCompleteException(e, getContext().getString(ResourceIds.string.data_capture_failed), listener);
            }
        }
    }

    protected void createAuthenticatorKeys(SecureKeyStore keyStore, String key, Bundle keyPropertiesBundle) throws Exception {
        // The key argument is ignored and getKey() is used instead; overriding methods should keep
        // that in mind.
        keyStore.createKeyPair(getKey(), keyPropertiesBundle);
    }

    /**
     * Has the capture been started.
     *
     * @return
     *      true - capture has been started,
     *      false - capture has not been started.
     */
    protected boolean isStarted() {
        return started;
    }

    /**
     * Has the capture failed.
     *
     * @return boolean. True if capture has failed.
     */
    protected boolean isCaptureFailed() {
        return captureFailedFlag;
    }

    /**
     * Store the capture failed flag
     *
     * @param captureFailed
     *      Set the value of the capture flag
     */
    protected void setCaptureFailed(boolean captureFailed) {
        this.captureFailedFlag = captureFailed;
    }

    /**
     * Sets the data for the capture controller to use.
     *
     * @param context
     *      The application context.
     * @param arguments
     *      The configuration arguments.
     */
    @Override
    public void initialize(Context context, Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
    }

    /**
     * Set the listener for the capture controller.
     *
     * @param listener
     *          The capture controller listener.
     */
    @Override
    public void setListener(CaptureControllerListener listener) {
        this.controllerListener = listener;
    }

    /**
     * Destroy the capture controller.
     */
    @Override
    public void destroy() {
        notifyDestroyed();
    }

    /**
     * Get the configuration arguments.
     *
     * @return This method returns the configuration arguments.
     */
    protected Bundle getArguments() {
        return arguments;
    }

    /**
     * Reset completion status
     *
     */
    @Override
    public void startCapture() {
        // Starting resets the failure flag, so a restarted capture can report failure again. The
        // stopwatch timing starts here and is stopped on complete or fail.
        this.started = true;
        this.captureFailedFlag = false;
        stopWatch.start();
    }

    /**
     * Get the context of the application.
     *
     * @return This method returns the context of the application.
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Get the <code>CaptureControllerListener</code> for the capture controller.
     *
     * @return This method returns the <code>CaptureControllerListener</code> for the capture controller.
     */
    protected CaptureControllerListener getControllerListener() {
        return controllerListener;
    }

    /**
     * Get the type of client operation.
     *
     * @return This method returns the type of operation being performed, or {@code null}.
     */
    @Override
    public Authenticator.Type getType() {
        // A missing or unrecognised "extra.type" value gives null instead of an exception;
        // getFactor and getAuthenticationMode below work the same way.
        String typeStr;

        Authenticator.Type type = null;

        Bundle argumentsBundle = getArguments();

        if (argumentsBundle != null) {
            typeStr = argumentsBundle.getString("extra.type");

            if (typeStr != null) {
                try {
                    type = Authenticator.Type.valueOf(typeStr);
                } catch (IllegalArgumentException e) {

                }
            }
        }

        return type;
    }

    /**
     * Get the authenticator factor used by the operation.
     *
     * @return This method returns the factor of the authenticator, or {@code null}.
     */
    @Override
    public Authenticator.Factor getFactor() {
        String factorStr;
        Authenticator.Factor factor = null;
        Bundle argumentsBundle = getArguments();

        if (argumentsBundle != null) {
            factorStr = argumentsBundle.getString("extra.factor");
            if (factorStr != null) {
                try {
                    factor = Authenticator.Factor.valueOf(factorStr);
                } catch (IllegalArgumentException e) {

                }
            }
        }

        return factor;
    }

    /**
     * Get the operation to be performed.
     *
     * @return This method returns the operation to be performed, or {@code null}.
     */
    @Override
    public ControllerConfiguration.AuthenticationMode getAuthenticationMode() {
        String operation;
        ControllerConfiguration.AuthenticationMode authenticationMode = null;
        Bundle argumentsBundle = getArguments();

        if (argumentsBundle != null) {
            operation = argumentsBundle.getString("extra.authentication.mode");
            if (operation != null) {
                try {
                    authenticationMode = ControllerConfiguration.AuthenticationMode.valueOf(operation);
                } catch (IllegalArgumentException e) {

                }
            }
        }

        return authenticationMode;
    }

    /**
     * This method returns a boolean indicating whether the operation is enrol or not.
     *
     * @return boolean - true if enrol mode, false otherwise.
     */
    @Override
    public boolean isEnrol() {
        return getAuthenticationMode() == ControllerConfiguration.AuthenticationMode.ENROL;
    }

    /**
     * This method returns a boolean indicating if a registration operation is being performed.
     *
     * @return boolean - true if a registration operation is being performed.
     */
    @Override
    public boolean isRegistration() {
        Bundle bundle = getArguments();
        // The flag defaults to false when the arguments or the key are missing.
        return ((bundle != null) && (bundle.getBoolean("extra.registration", false)));
    }

    /**
     * Get the id of the authenticator that will be used for the operation.
     *
     * @return This method returns the ID of the authenticator being used.
     */
    @Override
    public String getAuthenticatorId() {
        Bundle args = getArguments();

        return ((args != null) ? args.getString("extra.id") : null);
    }

    /**
     * Returns the key used by this controller.
     *
     * @return This method returns the key used by this controller.
     */
    protected String getKey() {
        Bundle args = getArguments();

        return ((args != null) ? args.getString("extra.key") : null);
    }

    /**
     * Returns the selected keys used by the controller.
     *
     * @return This method returns the keys used by the controller.
     */
    protected String[] getKeyList() {
        Bundle args = getArguments();

        return ((args != null) ? args.getStringArray("extra.keys") : null);
    }

    /**
     * Get the configuration extensions for the operation.
     *
     * @return This method returns the extension data associated with the operation.
     */
    @Override
    public Bundle getExtensions() {
        Bundle extensions = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            extensions = bundle.getBundle("extra.extensions");
        }

        return extensions;
    }

    /**
     * Get the value of the configuration extension.
     *
     * @param key The name of the configuration extension.
     * @param defaultValue The default value if the configuration extension does not exist.
     *
     * @return This method returns the string value associated with the key. If not found then defaultValue is returned.
     */
    @Override
    public String getExtension(String key, String defaultValue) {
        String value = defaultValue;
        Bundle bundle = getExtensions();

        if (bundle != null) {
            // This reads only String values. An extension stored under a different type is treated
            // as absent and the default is returned.
            value = bundle.getString(key, defaultValue);
        }

        return value;
    }

    /**
     * Get the init handler id.
     *
     * @return This method returns the init handler id.
     */
    @Override
    public String getInstanceId() {
        String instanceId = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            instanceId = bundle.getString("extra.handler.id");
        }

        return instanceId;
    }

    /**
     * Get the value of the configuration extension.
     *
     * @param key The name of the configuration extension.
     * @param defaultValue The default float value if the configuration extension does not exist.
     *
     * @return This method returns the float value associated with the key. If not found then defaultValue is returned.
     */
    @Override
    public float getFloatExtension(String key, float defaultValue) {
        // The numeric getters below return the default when the value cannot be parsed, as well as
        // when it is missing.
        float result = defaultValue;

        Bundle bundle = getExtensions();

        if (bundle != null) {
            String value = bundle.getString(key);

            if (value != null) {
                try {
                    result = Float.valueOf(value);
                } catch (NumberFormatException e) {

                }
            }
        }

        return result;
    }

    /**
     * Get the value of the configuration extension.
     *
     * @param key The name of the configuration extension.
     * @param defaultValue The default integer value if the configuration extension does not exist.
     *
     * @return This method returns the integer value associated with the key. If not found then defaultValue is returned.
     */
    @Override
    public int getIntegerExtension(String key, int defaultValue) {
        int result = defaultValue;

        Bundle bundle = getExtensions();

        if (bundle != null) {
            String value = bundle.getString(key);

            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                } catch (NumberFormatException e) {

                }
            }
        }

        return result;
    }

    /**
     * Get the value of the configuration extension.
     *
     * @param key The name of the configuration extension.
     * @param defaultValue The default boolean value if the configuration extension does not exist.
     *
     * @return This method returns the boolean value associated with the key. If not found then defaultValue is returned.
     */
    @Override
    public boolean getBooleanExtension(String key, boolean defaultValue) {
        boolean result = defaultValue;

        Bundle bundle = getExtensions();

        if (bundle != null) {
            String value = bundle.getString(key);

            if (value != null) {
                // Any text other than a case-insensitive "true" gives false, not the default.
                result = Boolean.parseBoolean(value);
            }
        }

        return result;
    }

    /**
     * Get the value of the configuration extension.
     *
     * @param key The name of the configuration extension.
     * @param defaultValue The default double value if the configuration extension does not exist.
     *
     * @return This method returns the double value associated with the key. If not found then defaultValue is returned.
     */
    @Override
    public double getDoubleExtension(String key, double defaultValue) {
        double result = defaultValue;

        Bundle bundle = getExtensions();

        if (bundle != null) {
            String value = bundle.getString(key);

            if (value != null) {
                try {
                    result = Double.valueOf(value);
                } catch (NumberFormatException e) {

                }
            }
        }

        return result;
    }

    /**
     * This method checks if the configuration extension exists.
     *
     * @param key The name of the configuration extension.
     * @return boolean - true if the extension exists. Otherwise returns false.
     */
    @Override
    public boolean isExtensionPresent(String key) {
        boolean result = false;

        Bundle bundle = getExtensions();
        if (bundle != null) {
            // An extension counts as present only if it is stored as a non-null String.
            if (bundle.getString(key) != null) {
                result = true;
            }
        }

        return result;
    }

    /**
     * This method returns the response extension data.
     *
     * @return This method returns the response extension data.
     */
    @Override
    public Bundle getResponseExtensions() {
        return responseExtensions;
    }


    /**
     * This method returns the delay in milliseconds before the capture controller should be destroyed.
     *
     * @return This method returns the delay in milliseconds before the capture controller should be destroyed.
     */
    @Override
    public int getTerminationDelay() {
        return terminationDelay;
    }

    /**
     * Sets the delay in milliseconds before the capture controller should be destroyed.
     *
     * @param delay
     *            The delay in milliseconds.
     */
    @Override
    public void setTerminationDelay(int delay) {
        this.terminationDelay = delay;
    }

    /**
     * Check if the controller has been started.
     */
    protected void checkIfStarted() {
        if (!started) {
            throw new IllegalStateException("The controller is not started.");
        }
    }

    /**
     * Get the data storage type.
     *
     * @return This method returns the data storage type.
     * @throws Exception Exception
     */
    protected String getDataStorageType() throws Exception {
        String dataStorageType = null;
        dataStorageType = StorageUtils.getEnrolmentStorageType(getContext(), getAuthenticatorId());
        if (dataStorageType == null) {
            // A missing enrolment storage type is reported as "None".
            dataStorageType = "None";
        }

        return dataStorageType;
    }

    /**
     * Remove capture information from the storage.
     *
     */
    protected void clearCaptureData() {
        // These capture keys are removed from both the persisted "extensions" bundle and the
        // in-memory copy, so the two stay in step.
        String[] generatedKeys = {"capture.schemeId", "capture.iv", "capture.data", "capture.cdek"};
        StorageUtils.clearKeysFromBundle(getContext(), "extensions", generatedKeys);
        responseExtensions.remove("capture.schemeId");
        responseExtensions.remove("capture.iv");
        responseExtensions.remove("capture.data");
        responseExtensions.remove("capture.cdek");
    }

    /**
     * Increment the number of registration attempts.
     */
    @Override
    public void notifyFailedRegistrationAttempt() {
        // getRegAttempts() increments and saves the stored counter, so every call here counts as
        // one more attempt.
        registrationAttempts =  getRegAttempts();
        getResponseExtensions().putInt("info.attempts", registrationAttempts);
    }

    /**
     * Reset the number of registration attempts.
     */
    @Override
    public void resetRegistrationAttempts() {
        String id = getRegCounterStorageId();
        SharedPreference.instance().putInt(getContext(), id, 0);
    }

    /**
     * Get the number of registration attempts.
     *
     * @return the number of registration attempts.
     */
    @Override
    public int getCurrentRegAttempt() {
        // The empty base id means no counter is kept, so this returns 0. Otherwise it returns the
        // stored count plus one, the attempt now in progress: stored 2 gives 3.
        return  (getRegCounterStorageId().equals("")) ? 0 : SharedPreference.instance().getInt(getContext(), getRegCounterStorageId()) + 1;
    }

    protected StopWatch getStopWatch() {
        return stopWatch;
    }

    protected boolean destroyOnRegisterComplete() {
        return true;
    }

    protected boolean destroyOnAuthenticateComplete() {
        return true;
    }

    protected boolean destroyOnFailed() {
        return true;
    }

    protected boolean destroyOnTerminateComplete() {
        return true;
    }

    protected void captureComplete(CaptureCompleteListener captureCompleteListener) throws Exception {
        onCaptureComplete();
        // The token is the completion time in epoch milliseconds, written before the bundle is
        // saved.
        getResponseExtensions().putString("token", String.valueOf(System.currentTimeMillis()));
        stopWatch.stop(getResponseExtensions());
        StorageUtils.setBundle(getContext(), "extensions", getResponseExtensions());

        // The client listener hears TerminateSuccess before the controller listener gets the
        // register or authenticate callback.
        if (isNotifyListenerOfClientCaptureComplete()) {
            notifyListenerOfTerminateSuccess(captureCompleteListener);
        }

        // Registration reports the single "extra.key"; authentication reports the "extra.keys"
        // array, which may be null.
        if (isRegistration()) {
            notifyRegisterComplete(getKey());
        } else {
            notifyAuthenticateComplete(getKeyList());
        }
    }

    protected void notifyDestroyed() {
        if(controllerListener != null) {
            controllerListener.onDestroyed(this);
        }
    }

    protected abstract void onCaptureComplete() throws Exception;

    protected abstract boolean preCompleteCapture(CaptureCompleteListener captureCompleteListener);

    protected abstract boolean isNotifyListenerOfClientCaptureComplete();

    protected void notifyListenerOfClientError(AuthenticatorError clientError, CaptureCompleteListener captureCompleteListener) {
        if (captureCompleteListener != null) {
            captureCompleteListener.onCaptureComplete(new CaptureCompleteResult("ClientError", clientError));
        }
    }

    protected void notifyListenerOfTerminateSuccess(CaptureCompleteListener captureCompleteListener) {
        if (captureCompleteListener != null) {
            captureCompleteListener.onCaptureComplete(new CaptureCompleteResult("TerminateSuccess"));
        }
    }

    protected abstract void resetAttemptsOnSuccess();

    protected void throwCaptureCompleteException(Exception e, String captureFailedMessage, CaptureCompleteListener captureCompleteListener) {
        LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));

        LogUtils.INSTANCE.logError(context, captureFailedMessage);
        int errorType;
        String message;
        // The error code is 2002 in ENROL mode and 2001 in every other mode, including a null
        // mode.
        if(isEnrol()) {
            errorType = 2002;
        } else {
            errorType = 2001;
        }

        message = e.getLocalizedMessage();

        // The client listener is told first and gets the exception too; captureFailed then
        // notifies the controller listener, once only per capture.
        if (captureCompleteListener != null) {
            captureCompleteListener.onCaptureComplete(new CaptureCompleteResult("ClientError", new AuthenticatorError(errorType, message), e));
        }

        captureFailed(errorType, message);
    }

    protected int getRegAttempts() {
        String id = getRegCounterStorageId();
        // Reading, adding one and writing back are separate steps, so concurrent callers could
        // lose an increment.
        int count = SharedPreference.instance().getInt(getContext(), id) + 1;
        SharedPreference.instance().putInt(getContext(), id, count);

        return count;
    }

    /**
     * Get the registration counter storage id. This is used to store the registration counter in the shared preferences.
     *
     * @return the registration counter storage id.
     */
    protected String getRegCounterStorageId() {
        // Subclasses override this to store a counter; the empty string turns counting off in
        // getCurrentRegAttempt.
        return "";
    }

    @Override
    public void putResponseExtension(String key, String value) {
        getResponseExtensions().putString(key, value);
    }

    /**
     * This holds the outcome of the key preparation step. An exception means the capture failed;
     * otherwise the flag decides whether captureComplete runs.
     */
    protected class CompleteCaptureResult {
        private final boolean performCaptureComplete;
        private final Exception e;

        CompleteCaptureResult() {
            this(null, false);
        }

        CompleteCaptureResult(boolean performCaptureComplete) {
            this(null, performCaptureComplete);
        }

        CompleteCaptureResult(Exception e) {
            this(e, false);
        }

        CompleteCaptureResult(Exception e, boolean performCaptureComplete) {
            this.e = e;
            this.performCaptureComplete = performCaptureComplete;
        }

        public Exception getException() {
            return e;
        }

        public boolean isPerformCaptureComplete() {
            return performCaptureComplete;
        }
    }

    public void setCaptureCompleteListener(CaptureCompleteListener captureCompleteListener) {
        LogUtils.INSTANCE.logDebug(context, "BaseCaptureController setCaptureCompleteListener");
        this.captureCompleteListener = captureCompleteListener;
    }

    public CaptureCompleteListener getCaptureCompleteListener() {
        return captureCompleteListener;
    }

}

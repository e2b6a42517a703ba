/*
 * Implements fingerprint authentication on top of SilentAuthenticator, with two instance flags
 * steering each call. register sets registering; if the params carry "silent.registration" or
 * "silent" as the string "true", it skips the UI, writes enrolment storage, initialises silent
 * registration, then either performs it or reports error 11 when no biometrics are enrolled.
 * authenticate clears registering, so requiresUI is then always true. sign talks to
 * IXABiometricFactor directly, waiting for a resumed lifecycle owner, only when the last
 * performPreRegAndAuthChecks saw "access.biometry". deregister and reset wipe stored keys and
 * preferences.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteResult;
import com.qualevik.sdk.authenticator.controller.impl.BiometricCaptureController;
import com.qualevik.sdk.authenticator.controller.impl.FingerprintController;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.device.IXAAuthenticationHandler;
import com.qualevik.sdk.device.IXABiometricFactor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyStoreException;
import java.security.SignatureException;

public class FingerprintAuthenticator extends SilentAuthenticator {
    /**
     * Preference key that both deregister and reset remove, so the stored counter never survives
     * either call.
     */
    public static final String PREFS_DAON_FINGERPRINT_COUNTER = "PREFS_DAON_FingerprintCounter";
    /**
     * Set to true by register and to false by authenticate. isSilentRegistration requires it, so
     * silent flags in the params are ignored during authentication.
     */
    private boolean registering;
    /**
     * Set from the "access.biometry" parameter. When true, sign() authenticates through
     * IXABiometricFactor directly instead of the inherited signing path.
     */
    private boolean useBiometryAccess=false;

    public FingerprintAuthenticator(Context context, CaptureFragmentFactory captureFragmentFactory) throws Exception {
        super(context, captureFragmentFactory);
    }

    private void clearAuthKeys() throws Exception {
        String keyAlias = SharedPreference.instance().getString(getContext(), "AuthKeyAlias");

        // removeAuthKey catches every Exception, so a failure on one alias is only logged and the
        // remaining aliases and preference entries are still removed.
        removeAuthKey(getContext(), keyAlias);
        //Explicitly remove specific keys.
        removeAuthKey(getContext(), "fingerprint");
        removeAuthKey(getContext(), "daon.fingerprint");
        removeAuthKey(getContext(), "daon.fingerprint2");

        SharedPreference.instance().remove(getContext(), "AuthKeyVersion");
        SharedPreference.instance().remove(getContext(), "AuthKeyAlias");
        SharedPreference.instance().remove(getContext(), "df2Mode");
    }

    private static void removeAuthKey(Context context, String keyAlias) throws Exception {
        try {
            SecureKeyStore keyStore = getAuthKeyStore(context);
            keyStore.removeKey(keyAlias);
        } catch (KeyStoreException e) {
            // A KeyStoreException gets a single warning line. Any other exception also logs its
            // message and full stack trace.
            LogUtils.INSTANCE.logWarn(context, "Failed to remove " + keyAlias + " probably because it has been invalidated by the OS");
        } catch (Exception ex) {
            LogUtils.INSTANCE.logWarn(context, "Failed to remove " + keyAlias + ". " + ex.getMessage());
            // The stack trace is rendered into a string so that it goes through LogUtils instead
            // of standard error.
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            LogUtils.INSTANCE.logWarn(context, errors.toString());

        }
    }

    public boolean deregister(String authenticatorData, String transactionContent, boolean removeKeys) throws Exception {
        if (removeKeys) {
            // Keys are cleared only when removeKeys is true. The counter preference below is
            // removed in either case before super.deregister runs.
            clearAuthKeys();
        }
        SharedPreference.instance().remove(getContext(), PREFS_DAON_FINGERPRINT_COUNTER);
        return super.deregister(authenticatorData, transactionContent, removeKeys);
    }

    public String getDescription() {
        return "Daon Fingerprint Authenticator";
    }

    public String getID() {
        // This fixed identifier is the key under which register writes enrolment storage through
        // StorageUtils.updateEnrolmentStorage.
        return "0749093b-c359-4304-b07d-dc786a76a31a";
    }

    public Bitmap getIcon() {
        return BitmapFactory.decodeResource(getContext().getResources(), ResourceIds.drawable.ic_authenticator_fingerprint);
    }

    public Factor getFactor() {
        return Factor.FINGERPRINT;
    }

    protected String[] getEncryptedFilenames() {
        // No encrypted enrolment files are declared, unlike OOTPAuthenticator, which lists its OTP
        // data entry.
        return new String[0];
    }

    public String getName() {
        return "Android Local Biometrics Authenticator";
    }

    protected ErrorInfo getNoBiometricsError() {
        // The same code 11 and message are what register reports when silent registration finds no
        // enrolled biometrics.
        return new ErrorInfo(11, getContext().getString(com.qualevik.sdk.device.ResourceIds.string.error_no_prints));
    }

    public Protection getProtection() {
        return Protection.HARDWARE;
    }

    public int getVersionCode() {
        return 2;
    }

    public String getVersionName() {
        return "1.1.0.0";
    }

    protected boolean isEnrolled() {
        return IXABiometricFactor.isEnrolled(getContext());
    }

    public boolean isSupported() {
        return IXABiometricFactor.isSupported(getContext());
    }

    protected void performPreRegAndAuthChecks(boolean register, Bundle params) throws Exception {
        // super runs its checks first; only then is useBiometryAccess refreshed. With null params
        // or no "access.biometry" string, the flag falls back to false.
        super.performPreRegAndAuthChecks(register, params);
        useBiometryAccess = getBooleanOrDefault(params,"access.biometry",false);
    }

    public String register(String transactionContent, Bundle params, AuthenticatorCallback callback) throws Exception {
        registering = true;
        // registering is set just above, so silent mode here depends only on the params.
        if (isSilentRegistration(params)) {
            if (!isEnrolled()) {
                //Add enrolment data manually.
                StorageUtils.updateEnrolmentStorage(getContext(), getID(), getKeyStoreOrderExtension(params));
            }
            //Manually initialised, no call to super.register() since no UI is used.
            initSilentRegistration(transactionContent, params, callback);
            // isEnrolled asks IXABiometricFactor, not the enrolment storage, so the storage
            // written above does not change this result. A device with no enrolled biometrics
            // always takes the error branch.
            if (isEnrolled()) {
                //Perfom actual biometric registration.
                performSilentRegistration();
            } else {
                completeSilentAuthentication(true, 11, getContext().getString(com.qualevik.sdk.device.ResourceIds.string.error_no_prints));
            }
            // The instance ID is returned on both branches, including the error 11 report, so a
            // failed silent registration is signalled only through completion.
            return getUniqueInstanceId();
        }
        return super.register(transactionContent, params, callback);
    }

    protected boolean requiresUI(Bundle params) {
        // UI is required unless this is a silent registration. Because authenticate clears
        // registering, every authentication yields true, whatever its params.
        boolean otpTransactionUI = !isSilentRegistration(params);
        return otpTransactionUI;
    }

    public void reset() throws Exception {
        // Base state is reset before keys and the counter are removed. If super.reset throws, the
        // keys stay in place.
        super.reset();
        clearAuthKeys();
        SharedPreference.instance().remove(getContext(), PREFS_DAON_FINGERPRINT_COUNTER);
    }

    public void sign(LifecycleOwner context, String uniqueKeyId, String extensionHeader, byte[] data, IXAAuthenticationHandler authHandler) throws Exception {
        if(useBiometryAccess) {
            if (context == null) {
                // With no owner supplied, the static FingerprintController.pendingOwner is used.
                // If that is also null, the check below throws SignatureException.
                context = FingerprintController.pendingOwner;
            }

            if (context == null) {
                throw new SignatureException("No owner is available for authentication");
            }

            final LifecycleOwner lifecycleOwner = context;
            // The factor is built once, here, and reused whether authentication runs at once or
            // after a later resume.
            final IXABiometricFactor factor = new IXABiometricFactor(getContext(), context, uniqueKeyId, 26, getKeyStoreProperties(extensionHeader));
            // A resumed owner authenticates immediately on the calling thread, and any exception
            // propagates to the caller of sign, unlike the deferred path below.
            if (context.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                authenticate(factor, data, new AuthenticationHandlerAdapter(this, getCallback(), authHandler, FingerprintController.pendingListener));
            } else {
                // Defer authentication until the owner is resumed, then detach this observer.
                final LifecycleObserver observer = new LifecycleObserver() {

                    private void removeObserver(LifecycleOwner lifecycle) {
                        lifecycle.getLifecycle().removeObserver(this);
                    }

                    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
                    public void connectListener() {
                        // On the main thread this removal runs at once, so later resumes do not
                        // start a second authentication with the same factor and data.
                        runOnAuthenticator(FingerprintAuthenticator.this, () -> removeObserver(lifecycleOwner));

                        // getCallback() and pendingListener are read at resume time, not when sign
                        // was called, so values changed in between are the ones used.
                        final AuthenticationHandlerAdapter adapter = new AuthenticationHandlerAdapter(FingerprintAuthenticator.this, getCallback(), authHandler, FingerprintController.pendingListener);
                        try {
                            authenticate(factor, data, adapter);
                        } catch (Exception ex) {
                            // Errors here cannot reach the caller of sign(), so they are printed
                            // and reported to the handler as a failed authentication; toString()
                            // is never null, as the handlers read the message.
                            ex.printStackTrace();
                            adapter.onAuthenticationFailed(-1, ex.toString());
                        }

                    }

                    // Pausing does nothing, so the observer stays registered until the next
                    // resume.
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
                    public void disconnectListener() {
                    }
                };

                // Adding the observer is routed to the main thread, which LifecycleRegistry
                // requires. If the owner is already resumed when the observer is added, the
                // registry dispatches ON_RESUME to it straight away.
                runOnAuthenticator(FingerprintAuthenticator.this, () -> FingerprintAuthenticator.addLifecycleObserver(lifecycleOwner, observer));
            }
        } else {
            super.sign(context, uniqueKeyId, extensionHeader, data, authHandler);
        }
    }


    /**
     * Reads the application parameter that selects the biometric API controller.
     */
    private boolean isBiometricApiEnabled(){
        // Boolean.parseBoolean is true only for "true" in any letter case. For example, "TRUE"
        // enables the biometric controller while "yes" or a missing value leaves
        // FingerprintController.
        return Boolean.parseBoolean(AuthenticatorSdk.getInstance().getParameters().getString("com.qualevik.sdk.enableBiometricApiController","false"));
    }
    protected static SecureKeyStore getAuthKeyStore(Context context) throws SecurityFactoryException {
        // Each call builds a fresh store instance configured for the "EC" algorithm. clearAuthKeys
        // therefore opens one per alias through removeAuthKey.
        Bundle params = new Bundle();
        params.putString("key.property.algorithm", "EC");
        return SecureStorageFactory.getKeyStoreInstance(context, params);
    }

    @Override
    public String authenticate(KeyInfo[] keys, Bundle params, AuthenticatorCallback authCallback) throws Exception {
        // Clearing the flag makes isSilentRegistration false for this call and every later one
        // until register runs again.
        registering = false;
        return super.authenticate(keys, params, authCallback);
    }

    private static void addLifecycleObserver(final LifecycleOwner owner, final LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }

    private void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs inline. Otherwise it is posted and runs later,
        // after the caller has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static void runOnAuthenticator(FingerprintAuthenticator authenticator, Runnable runnable) {
        authenticator.runOnMainThread(runnable);
    }

    private boolean isSilentRegistration(Bundle params) {
        // Either key enables silent mode, but only while registering. For example, "silent"="true"
        // during authenticate has no effect.
        return registering &&
                (getBooleanOrDefault(params, "silent.registration", false) || getBooleanOrDefault(params, "silent", false));
    }

    private boolean getBooleanOrDefault(Bundle params, String extension, boolean defaultValue){
        if(params != null) {
            // Values must be stored as strings. A value put with putBoolean makes Bundle.getString
            // return null, so the default is used.
            String bool = params.getString(extension);
            if(bool != null) {
                return Boolean.parseBoolean(bool);
            }
        }
        return defaultValue;
    }
    @Override
    protected Class<?> getDefaultController() {
        if(isBiometricApiEnabled()){
            return BiometricCaptureController.class;
        }else {
            return FingerprintController.class;
        }
    }
    /**
     * Wraps an IXAAuthenticationHandler so that each event reaches the delegate first and then the
     * SDK callback or capture listener. delegate is called without a null check, while callback
     * and captureListener may be null.
     */
    private static class AuthenticationHandlerAdapter implements IXAAuthenticationHandler {

        IXAAuthenticationHandler delegate;
        CaptureCompleteListener captureListener;
        Authenticator.AuthenticatorCallback callback;
        Authenticator authenticator;

        public AuthenticationHandlerAdapter(Authenticator authenticator, Authenticator.AuthenticatorCallback callback, IXAAuthenticationHandler delegate, CaptureCompleteListener captureListener) {
            this.authenticator = authenticator;
            this.callback = callback;
            this.delegate = delegate;
            this.captureListener = captureListener;
        }

        @Override
        public void onAuthenticationAttempt(int attempt, boolean success) {
            delegate.onAuthenticationAttempt(attempt, success);
            // Only failed attempts reach the callback, with the attempt number under "attempt";
            // successful attempts go to the delegate alone.
            if (callback != null && !success) {
                Bundle bundle = new Bundle();
                bundle.putInt("attempt", attempt);
                callback.onVerificationAttemptFailed(authenticator, bundle);
            }
        }

        @Override
        public void onAuthenticationComplete(byte[] assertion) {
            LogUtils.INSTANCE.logDebug(null, "sign:complete");
            delegate.onAuthenticationComplete(assertion);
            if (captureListener != null) {
                // Success tells the capture listener "TerminateSuccess". The callback is not
                // notified on completion.
                captureListener.onCaptureComplete(new CaptureCompleteResult("TerminateSuccess"));
            }
        }

        @Override
        public void onAuthenticationFailed(int state, CharSequence message) {
            delegate.onAuthenticationFailed(state, message);
            if (captureListener != null) {
                // Failure tells the capture listener "TerminateFailure". The deferred path in sign
                // also lands here, with state -1 and the exception text.
                captureListener.onCaptureComplete(new CaptureCompleteResult("TerminateFailure"));
            }
        }
    }
}

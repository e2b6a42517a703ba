/*
 * Puts a biometric prompt in front of the key signing done by IXAFactor. authenticate hands two
 * things to an Authenticator from AuthenticatorFactory2: the prompt settings collected by the
 * setters, and a keystore Signature when per-use authentication is enabled. The authenticator's
 * callbacks count attempts and forward errors. On success they pass that same Signature to
 * authenticateWithSignature, which signs the challenge. authenticateAndWait starts the same flow
 * on the main looper and, when called from another thread, blocks until a failure or completion
 * callback arrives.
 */
package com.qualevik.sdk.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.qualevik.sdk.device.authenticator.Authenticator;
import com.qualevik.sdk.device.authenticator.AuthenticatorCallback;
import com.qualevik.sdk.device.authenticator.AuthenticatorFactory2;
import com.qualevik.sdk.device.authenticator.SamsungAuthenticator;

import java.security.Signature;

public class IXABiometricFactor extends IXAFactor {

    /**
     * Reset to zero by each authenticate call and pre-incremented per attempt, so the first
     * attempt reports 1.
     */
    private int attemptCount;
    private Authenticator authenticator;
    /**
     * Prompt settings handed to the authenticator on every authenticate call; the setters write
     * them under the keys allowed, confirmation, description, negative, subtitle and title.
     */
    private Bundle promptOptions;

    public IXABiometricFactor(FragmentActivity fragmentActivity, String keyName, int options, Bundle keyProperties) throws Exception {
        this(fragmentActivity, fragmentActivity, keyName, options, keyProperties);
        // Replaces the authenticator built by the delegated constructor with one from the
        // activity-only factory overload, and checks that one for null as well.
        authenticator = AuthenticatorFactory2.create(fragmentActivity);
        if (authenticator == null) {
            throw new UnsupportedOperationException("No biometrics support");
        }
    }

    public IXABiometricFactor(Fragment fragment, String keyName, int options, Bundle keyProperties) throws Exception {
        this(fragment.getContext(), fragment, keyName, options, keyProperties);
    }

    public IXABiometricFactor(Context context, LifecycleOwner lifecycleOwner, String keyName, int options, Bundle keyProperties) throws Exception {
        // Adds OPTION_USER_AUTHENTICATION_REQUIRED unless needsLegacyFallback is true, so options
        // 0 becomes 4 on most devices but stays 0 on the fallback ones. The superclass constructor
        // creates the key, so this decides how it is generated.
        super(context, keyName, needsLegacyFallback(context) ? options : options | OPTION_USER_AUTHENTICATION_REQUIRED, keyProperties);
        promptOptions = new Bundle();
        authenticator = AuthenticatorFactory2.create(context, lifecycleOwner);
        if (authenticator == null) {
            throw new UnsupportedOperationException("No biometrics support");
        }
    }

    /**
     * Devices on which user authentication is not added to the key options.
     */
    private static boolean needsLegacyFallback(final Context context) {
        final boolean isAsus = Build.MANUFACTURER.toLowerCase().contains("asus") && Build.VERSION.SDK_INT == 26;
        return isAsus || (AuthenticatorFactory2.create(context, null) instanceof SamsungAuthenticator);
    }

    @Override
    public synchronized void authenticate(byte[] challenge, IXAAuthenticationHandler handler) {
        attemptCount = 0;
        try {
            // Only with OPTION_AUTHENTICATION_PER_USE is a Signature fetched and passed as the
            // crypto object; with null, the later sign call falls back to the keystore's own
            // signing.
            final Signature signature = (getOptions() & OPTION_AUTHENTICATION_PER_USE) != 0
                    ? keystore.getSignature(getKeyName()) : null;
            authenticator.authenticate(signature, promptOptions, new AuthenticatorCallback() {
                @Override
                public void onAttempt(boolean recoverable) {
                    // The flag is true only for a recoverable first attempt: two recoverable
                    // attempts report (1, true) then (2, false), and an unrecoverable attempt
                    // always reports false.
                    handler.onAuthenticationAttempt(++attemptCount, recoverable ? attemptCount == 1 : false);
                }

                @Override
                public void onError(int errorCode, CharSequence errString) {
                    if (errString != null) {
                        Log.i(Class.class.getName(), errString.toString());
                    }
                    handler.onAuthenticationFailed(errorCode, errString);
                }

                @Override
                public void onSuccess() {
                    authenticateWithSignature(challenge, signature, handler);
                }
            });
        }
        catch (Exception e) {
            // Failures while setting up the prompt map to ERROR_KEYS_INVALIDATED for a permanently
            // invalidated key, and otherwise to ERROR_USER_NOT_AUTHENTICATED with the exception's
            // message.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                handler.onAuthenticationFailed(ERROR_KEYS_INVALIDATED, getString(R.string.error_keys_invalidated));
            }
            else {
                handler.onAuthenticationFailed(ERROR_USER_NOT_AUTHENTICATED, e.getMessage());
            }
        }
    }

    @Override
    public void authenticateAndWait(byte[] challenge, IXAAuthenticationHandler handler) throws InterruptedException {
        final Handler loopHandler = new Handler(Looper.getMainLooper());
        final AuthenticationWaiter waiter = new AuthenticationWaiter(challenge, handler);

        // On the main thread authentication only starts and the method returns at once; results
        // reach the handler later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            authenticate(challenge, handler);
        }
        else {
            // The waiter's monitor is held while posting and released only inside wait, so the
            // main thread's notify cannot run before this thread is waiting. Attempt callbacks do
            // not notify, so the thread stays blocked until failure or completion.
            synchronized (waiter) {
                loopHandler.post(waiter);
                waiter.wait();
            }
        }
    }

    public synchronized void cancel() {
        if (authenticator != null) {
            authenticator.cancel();
        }
    }

    /**
     * Uses a fresh authenticator without a lifecycle owner, so no factor instance is needed; a
     * null authenticator gives false.
     */
    public static boolean isEnrolled(Context context) {
        Authenticator authenticator = AuthenticatorFactory2.create(context, null);
        return authenticator != null ? authenticator.hasEnrolled() : false;
    }

    public boolean isEnrolled() {
        return authenticator != null ? authenticator.hasEnrolled() : false;
    }

    public boolean isAuthenticating() {
        return authenticator != null ? authenticator.isInProgress() : false;
    }

    public static boolean isSupported(Context context) {
        Authenticator authenticator = AuthenticatorFactory2.create(context, null);
        return authenticator != null ? authenticator.isSupported() : false;
    }

    @Override
    public boolean isSupported() {
        return authenticator != null ? authenticator.isSupported() : false;
    }

    public void setAllowedAuthenticators(int authenticators) {
        promptOptions.putInt("allowed", authenticators);
    }

    /**
     * putBoolean unboxes the argument, so null throws NullPointerException instead of being
     * skipped as in the string setters.
     */
    public void setConfirmationRequired(Boolean confirmationRequired) {
        promptOptions.putBoolean("confirmation", confirmationRequired);
    }

    public void setDescription(String description) {
        if (description != null) {
            promptOptions.putString("description", description);
        }
    }

    public void setNegativeButtonText(String negativeButtonText) {
        if (negativeButtonText != null) {
            promptOptions.putString("negative", negativeButtonText);
        }
    }

    public void setSubTitle(String subTitle) {
        if (subTitle != null) {
            promptOptions.putString("subtitle", subTitle);
        }
    }

    public void setTitle(String title) {
        if (title != null) {
            promptOptions.putString("title", title);
        }
    }

    /**
     * Forwards every callback to the caller's handler and notifies the waiting thread after a
     * failure or completion. run, executed on the main looper, starts authenticate with this
     * waiter as the handler.
     */
    private class AuthenticationWaiter implements Runnable, IXAAuthenticationHandler {
        private byte[] challenge;
        private IXAAuthenticationHandler authenticationHandler;

        public AuthenticationWaiter(byte[] challenge, IXAAuthenticationHandler authenticationHandler) {
            this.challenge = challenge;
            this.authenticationHandler = authenticationHandler;
        }

        public void onAuthenticationFailed(int errMsgId, CharSequence errString) {
            authenticationHandler.onAuthenticationFailed(errMsgId, errString);
            synchronized (this) {
                notify();
            }
        }

        public void onAuthenticationAttempt(int failedAttempts, boolean recoverable) {
            authenticationHandler.onAuthenticationAttempt(failedAttempts, recoverable);
        }

        public void onAuthenticationComplete(byte[] result) {
            authenticationHandler.onAuthenticationComplete(result);
            synchronized (this) {
                notify();
            }
        }

        @Override
        public void run() {
            authenticate(challenge, this);
        }
    }

}

/*
 * Runs a fingerprint-backed capture for enrolment or verification through one of two paths: a
 * legacy key factor when no key is supplied and none is stored, or a key-store path with a
 * resolved alias, a signing key and optional removal of a newly made key on failure. initialize
 * picks the path and builds the IXAFactor. completeCapture then checks locking, signs a fixed
 * challenge unless this is a silent registration, and resets attempt counters on a successful
 * verification. Failed attempts are counted locally and globally when locking is off, or handed to
 * the base locking logic. Every failure records captureError, which initialize and
 * getCaptureFailedError return.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.GlobalAuthAttempts;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.BiometricApiCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.OnAttemptFailedListener;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.crypto.exception.SecurityFactoryException;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.qualevik.sdk.device.IXABiometricFactor;
import com.qualevik.sdk.device.IXAFactor;
import com.qualevik.sdk.device.ResourceIds;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.util.UUID;

public class BiometricCaptureController extends BaseClientCaptureController implements BiometricApiCaptureControllerProtocol {

    /**
     * Failed verification attempts counted in this controller; with locking off it drives
     * getCurrentAttempt and the "attempt" value sent to listeners.
     */
    private int attemptCount;
    private boolean removeKeyOnFailure;
    private String keyAlias;
    private IXAFactor keyFactor;
    private boolean signatureEnabled;
    private Signature signature;
    private AuthenticatorError captureError;
    /**
     * Null means the key store has not been checked yet; hasKey2 fills it on first use and reuses
     * it afterwards.
     */
    private Boolean cachedKeyExists = null;
    private boolean legacyMode;

    /**
     * Starts a fresh random alias: the stored version is removed and the second-key flag is set to
     * false, so the next resolveKeyAlias call falls through to this new alias.
     */
    private String createAuthKeyAlias(Context context) {
        String keyAlias = UUID.randomUUID().toString();
        LogUtils.INSTANCE.logDebug(getContext(), "write aka:" + keyAlias);
        SharedPreference.instance().remove(context, "AuthKeyVersion");
        SharedPreference.instance().putString(context, "df2Mode", "false");
        SharedPreference.instance().putString(context, "AuthKeyAlias", keyAlias);
        return keyAlias;
    }

    protected void setCachedKeyExists(final Boolean cachedKeyExists) {
        this.cachedKeyExists = cachedKeyExists;
    }

    protected void setSignatureEnabled(final boolean signatureEnabled) {
        this.signatureEnabled = signatureEnabled;
    }

    @Override
    public void cancelCapture() {
        // Does nothing before start or after a failure has already been reported, so the key is
        // deleted and code 5 is sent at most once per failed capture.
        if (!isStarted()) {
            return;
        }

        if (!isCaptureFailed()) {
            deleteKey();
            captureFailed(5, null);
        }
    }

    protected void setRemoveKeyOnFailure(final boolean removeKeyOnFailure) {
        this.removeKeyOnFailure = removeKeyOnFailure;
    }

    protected void completeDataCapture(final CaptureCompleteListener listener) {
        checkIfStarted();

        boolean error;
        try {
            // A false result means the failure was already reported (for example by
            // signChallenge), so the method just returns without finishing.
            error = !preCompleteCapture(listener);
        } catch (Exception e) {
            throwCaptureCompleteException(e, "Failed to complete authenticator data capture.", listener);
            return;
        }
        if (error) {
            return;
        }
        finishCapture(listener);
    }

    protected void setKeyAlias(final String keyAlias) {
        this.keyAlias = keyAlias;
    }

    protected void setKeyFactor(final IXAFactor keyFactor) {
        this.keyFactor = keyFactor;
    }

    protected void finishCapture(final CaptureCompleteListener listener) {
        try {
            // Counter resets happen only on verification; the global counter is left as it is for
            // the SILENT factor.
            if (!isRegistration()) {
                if (getFactor() != Authenticator.Factor.SILENT) {
                    GlobalAuthAttempts.getInstance().reset();
                }
                resetAttemptsOnSuccess();
            }
            captureComplete(listener);
        } catch (Exception e) {
            throwCaptureCompleteException(e, "Failed to complete authenticator data capture.", listener);
        }
    }

    @Override
    public void cancelCapture(final boolean keepRegistration) {
        if (!isStarted()) {
            return;
        }

        if (!isCaptureFailed()) {
            deleteKey();
            captureFailed(5, null, keepRegistration);
        }
    }

    /**
     * Same EC-parameter key store as getKeyStore, but it takes an explicit context so
     * resolveKeyAlias can use it.
     */
    private SecureKeyStore createKeyStore(Context context) throws SecurityFactoryException {
        Bundle parameters = new Bundle();
        parameters.putString("key.property.algorithm", "EC");
        return SecureStorageFactory.getKeyStoreInstance(context, parameters);
    }

    protected void startLegacyCapture() throws Exception {
        LogUtils.INSTANCE.logDebug(getContext(), "FLAM");

        if (!IXABiometricFactor.isEnrolled(getContext())) {
            captureFailed(1001, getContext().getString(ResourceIds.string.error_no_prints));
            return;
        }

        // Set the key name
        setKeyAlias(getKey() == null ? "daon.fingerprint" : getKey());

        // Set up optional properties
        Bundle properties = new Bundle();
        String attestationChallenge = getExtension("key.attestation.challenge", null);
        if (attestationChallenge != null) {
            // The extension carries the challenge as Base64 text, and the key properties need the
            // raw bytes.
            byte[] attestationChallengeBytes = Base64.decode(attestationChallenge, Base64.DEFAULT);
            properties.putByteArray("key.property.attestation.challenge", attestationChallengeBytes);
        }

        String keyStoreOrder = getExtension("keyStoreOrder", null);
        if (keyStoreOrder != null) {
            properties.putString("keyStoreOrder", keyStoreOrder);
        }

        // Only invalidate keys when requested; the values are IXAFactor option flags
        int options;
        boolean invalidate = getBooleanExtension("enrollment.invalidate", false);
        if (invalidate) {
            setSignatureEnabled(true);
            options = 88;
        } else {
            options = 16;
        }

        // With invalidation the final options are 88|4 = 92; without it they are 16|4 = 20.
        options |= 4;
        setKeyFactor(new IXAFactor(getContext(), getKeyAlias(), options, properties));
    }

    protected boolean prepareLegacyMode() {
        try {
            // Legacy mode needs both no caller-supplied key and no key stored under the resolved
            // alias. hasKey2 may throw while it reads the key store, and the two catches map that
            // to code 1007 or 2.
            setLegacyMode(getKey() == null && !hasKey2());
        } catch (UnrecoverableKeyException e) {
            captureFailed(1007, getContext().getString(ResourceIds.string.error_keys_invalidated));
            return false;
        } catch (Exception e) {
            captureFailed(2, "");
            return false;
        }
        return true;
    }

    protected void handleAttemptFailed(final boolean check, final int code, final OnAttemptFailedListener listener) {
        try {
            ClientLockingProtocol.LockInfo lock = new ClientLockingProtocol.LockInfo();
            lock.setState(Authenticator.Lock.UNLOCKED);

            // check=true reports a specific error code and leaves both counters as they are;
            // check=false is a plain failed attempt.
            if (!check) {
                attemptCount++;
            }

            boolean lockingEnabled = isLockingEnabled();
            if (!check && !lockingEnabled) {
                GlobalAuthAttempts.getInstance().increment();
            }

            // The same count is written to the response extensions, so callers see it even if the
            // listener is null.
            getResponseExtensions().putInt("info.attempts", attemptCount);

            Bundle params = new Bundle();
            if (check) {
                params.putInt("errorCode", code);
            }
            params.putInt("attempt", attemptCount);
            params.putInt("globalAttempt", GlobalAuthAttempts.getInstance().getValue());

            // Only a failed attempt with no supplied key and locking on goes to the base locking
            // logic. Every other case notifies directly and reports an UNLOCKED lock. For example,
            // with locking off, the first plain failure sends attempt=1 and the incremented global
            // count.
            if (getKey() == null && !check && lockingEnabled) {
                onAttemptFailed(params, listener);
            } else {
                notifyVerificationAttemptFailed(params);

                if (listener != null) {
                    listener.onAttemptFailedComplete(new OnAttemptFailedListener.OnAttemptFailedResult(lock, null));
                }
            }
        } catch (Exception e) {
            // Any exception here goes to the listener as a result with a null lock, instead of
            // reaching the caller.
            if (listener != null) {
                listener.onAttemptFailedComplete(new OnAttemptFailedListener.OnAttemptFailedResult(null, e));
            }
        }
    }

    private String resolveKeyAlias(Context context) {
        // A stored auth key version selects the versioned key alias
        int authKeyVersion = SharedPreference.instance().getInt(context, "AuthKeyVersion");
        if (authKeyVersion != 0) {
            LogUtils.INSTANCE.logDebug(getContext(), "AKV found. Return AKA: daon.fingerprint" + authKeyVersion);
            return "daon.fingerprint" + authKeyVersion;
        }
        LogUtils.INSTANCE.logDebug(getContext(), "No AKV");

        boolean df2Flag;
        String df2Mode = SharedPreference.instance().getString(context, "df2Mode");
        if (df2Mode != null) {
            df2Flag = Boolean.parseBoolean(df2Mode);
            LogUtils.INSTANCE.logDebug(getContext(), "DF2 flag: " + df2Flag);
        } else {
            LogUtils.INSTANCE.logDebug(getContext(), "No DF2 flag. Flag whether DF2 is present.");
            try {
                SecureKeyStore keyStore = createKeyStore(context);
                df2Flag = keyStore.hasKey("daon.fingerprint2");
            } catch (Exception e) {
                // A failed probe counts as "no second key", and that result is still persisted
                // below, so the probe is not repeated later.
                LogUtils.INSTANCE.logWarn(getContext(), "Failed to check for daon.fingerprint2 in key store: " + e.getMessage() + ". Presume key store entry corrupted.");
                df2Flag = false;
            }
            LogUtils.INSTANCE.logDebug(getContext(), "Write DF2 flag: " + df2Flag);
            // Storing the probe result makes later resolutions skip the key store lookup.
            SharedPreference.instance().putString(context, "df2Mode", Boolean.toString(df2Flag));
        }

        if (df2Flag) {
            LogUtils.INSTANCE.logDebug(getContext(), "Return AKA: daon.fingerprint2");
            return "daon.fingerprint2";
        } else {
            String authKeyAlias = SharedPreference.instance().getString(context, "AuthKeyAlias");
            if (authKeyAlias == null) {
                authKeyAlias = createAuthKeyAlias(context);
            }
            LogUtils.INSTANCE.logDebug(getContext(), "Return AKA:" + authKeyAlias);
            return authKeyAlias;
        }
    }

    protected boolean prepareCanaryKey() {
        try {
            // Removal on failure is switched on only when a key is supplied and nothing is stored
            // under the resolved alias yet. On UnrecoverableKeyException the flag keeps its
            // earlier value and capture goes on.
            setRemoveKeyOnFailure(getKey() != null && !hasKey2());
        } catch (UnrecoverableKeyException e) {
            LogUtils.INSTANCE.logWarn(getContext(), "Canary key corrupted. Continue processing.");
        } catch (Exception e) {
            captureFailed(2, "");
            return false;
        }
        return true;
    }

    @Override
    protected void captureFailed(int code, String message, Boolean keepRegistration) {
        // Records the error before delegating, so initialize and getCaptureFailedError can return
        // it.
        captureError = new AuthenticatorError(code, message);
        super.captureFailed(code, message, keepRegistration);
    }

    @Override
    public void completeCapture(final CaptureCompleteListener listener) {
        // A lock that is not UNLOCKED ends completion early; no signing is done and no key is
        // deleted.
        if (isLockingEnabled()) {
            ClientLockingProtocol.LockInfo lockInfo = getLockInfo();
            if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                notifyListenerThatAuthenticatorIsLocked(lockInfo, listener);
                return;
            }
        }

        if (legacyMode) {
            completeDataCapture(listener);
        } else {
            super.completeCapture(listener);
        }
    }

    @Override
    public void completeCaptureWithError(final AuthenticatorError error) {
        checkIfStarted();

        if (!isCaptureFailed()) {
            deleteKey();
            super.completeCaptureWithError(error);
        }
    }

    @Override
    public void completeCaptureWithFingerVerificationError(final AuthenticatorError error) {
        checkIfStarted();

        // Passes check=true so the attempt counters stay the same, and uses a null listener
        // because captureFailed reports the outcome right after.
        if (!isCaptureFailed()) {
            deleteKey();
            handleAttemptFailed(true, error.getCode(), null);
            captureFailed(error.getCode(), error.getMessage());
        }
    }

    protected void startKeyStoreCapture() throws Exception {
        LogUtils.INSTANCE.logDebug(getContext(), "noFLAM");
        if (!IXABiometricFactor.isEnrolled(getContext())) {
            captureFailed(1001, getContext().getString(ResourceIds.string.error_no_prints));
            return;
        }

        if (!prepareCanaryKey()) {
            return;
        }

        setSignatureEnabled(true);
        // IXAFactor option flags
        int options = 0;
        // With no supplied key and the default invalidation, the options are 26|0x40|4 = 94. With
        // a key and invalidation turned off, they are 24|4 = 28.
        options |= getKey() == null ? 26 : 24;
        options |= getBooleanExtension("enrollment.invalidate", true) ? 0x40 : 0;
        options |= 4;

        try {
            setKeyAlias(resolveKeyAlias(getContext()));
            setKeyFactor(new IXAFactor(getContext(), getKeyAlias(), options, null));
        } catch (UnrecoverableKeyException e) {
            createAuthKeyAlias(getContext());
            setKeyAlias(resolveKeyAlias(getContext()));
            setKeyFactor(new IXAFactor(getContext(), getKeyAlias(), options, null));
        }
    }

    protected void deleteKey() {
        // The alias is resolved again here instead of reading the keyAlias field. Every exception
        // is logged and swallowed, so the caller can still report the original failure.
        if (isRemoveKeyOnFailure()) {
            try {
                getKeyStore().removeKey(resolveKeyAlias(getContext()));
            } catch (KeyStoreException e) {
                LogUtils.INSTANCE.logWarn(getContext(), "Failed to remove " + resolveKeyAlias(getContext()) + " probably because it has been invalidated by the OS");
            } catch (Exception e) {
                // Swallow exception
                LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
                LogUtils.INSTANCE.logError(getContext(), "Failed to remove " + resolveKeyAlias(getContext()));
            }
        }
    }

    protected SecureKeyStore getKeyStore() throws SecurityFactoryException {
        Bundle parameters = new Bundle();
        parameters.putString("key.property.algorithm", "EC");
        return SecureStorageFactory.getKeyStoreInstance(getContext(), parameters);
    }

    protected String getKeyAlias() {
        return keyAlias;
    }

    @Override
    public AuthenticatorError getCaptureFailedError() {
        return captureError;
    }

    @Override
    protected String getCounterStorageId() {
        return "PREFS_DAON_FingerprintCounter";
    }

    @Override
    public int getCurrentAttempt() {
        // With locking off this gives the 1-based number of the next attempt: after two failures
        // it returns 3.
        return isLockingEnabled() ? super.getCurrentAttempt() : attemptCount + 1;
    }

    @Override
    public Signature getSignature() {
        checkIfStarted();

        try {
            // When signing is enabled a new Signature is fetched from the key store on every call.
            // Otherwise the field keeps whatever it already held, which may be null.
            if (isSignatureEnabled()) {
                signature = getKeyStore().getSignature(getKeyAlias());
            }
        } catch (Exception e) {
            // Key store errors come out unchecked, wrapped with the alias that was being used.
            throw new RuntimeException("Failed to generate signature on key with alias " + getKeyAlias() + ".", e);
        }
        return signature;
    }

    protected IXAFactor getKeyFactor() {
        return keyFactor;
    }

    protected Boolean getCachedKeyExists() {
        return cachedKeyExists;
    }

    @Override
    public AuthenticatorError initialize() {
        // The base start runs first, so checkIfStarted passes in later calls. The error is cleared
        // so that a non-null return reflects only this run.
        super.startCapture();
        captureError = null;

        if (!prepareLegacyMode()) {
            return captureError;
        }

        try {
            if (isLegacyMode()) {
                startLegacyCapture();
            } else {
                startKeyStoreCapture();
            }
        } catch (IllegalStateException | InvalidAlgorithmParameterException e) {
            captureFailed(1002, getContext().getString(ResourceIds.string.error_device_lock_disabled));
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(getContext(), LogUtils.INSTANCE.getStackTrace(e));
            LogUtils.INSTANCE.logError(getContext(), "Finger authenticate exception: " + e.getMessage());
            captureFailed(2, "");
        }
        return captureError;
    }

    protected boolean isLockingEnabled() {
        return getBooleanExtension("sdk.locking", false);
    }

    protected boolean hasKey2() throws Exception {
        if (getCachedKeyExists() == null) {
            // The first call resolves the alias, which can write preferences as a side effect;
            // later calls return the cached answer without touching the key store.
            setCachedKeyExists(getKeyStore().hasKey(resolveKeyAlias(getContext())));
        }

        return getCachedKeyExists();
    }

    protected boolean isRemoveKeyOnFailure() {
        return removeKeyOnFailure;
    }

    protected boolean isLegacyMode() {
        return legacyMode;
    }

    public boolean isSilentRegistration() {
        // A key must be supplied; either of the two silent extensions is enough.
        return (getBooleanExtension("silent.registration", false) || getBooleanExtension("silent", false)) && getKey() != null;
    }

    @Override
    public void notifyFingerVerificationAttemptFailed(final OnAttemptFailedListener listener) {
        handleAttemptFailed(false, 0, listener);
    }

    protected boolean isSignatureEnabled() {
        return signatureEnabled;
    }

    protected byte[] signChallenge() {
        byte[] signedData;
        byte[] signData = "challenge".getBytes();

        try {
            // Signs with the Signature stored by the last getSignature call, so getSignature has
            // to run before completion for this to use a key-store signature.
            signedData = getKeyFactor().sign(signature, signData);
        } catch (Exception e) {
            signedData = null;
            if (e instanceof KeyPermanentlyInvalidatedException) {
                captureFailed(1007, getContext().getString(ResourceIds.string.error_keys_invalidated));
            } else if (e instanceof UserNotAuthenticatedException) {
                captureFailed(1008, getContext().getString(ResourceIds.string.error_user_not_authenticated));
            } else {
                // Some failures arrive as a generic exception whose message contains that text;
                // these are mapped to code 1007, the same as permanent invalidation, instead of
                // the generic signing code 1006.
                if (e.getMessage() != null && e.getMessage().contains("user not authenticated")) {
                    captureFailed(1007, getContext().getString(ResourceIds.string.error_keys_invalidated));
                } else {
                    captureFailed(1006, getContext().getString(ResourceIds.string.error_sign));
                }
            }
        }
        return signedData;
    }

    @Override
    protected boolean preCompleteCapture(final CaptureCompleteListener listener) {
        boolean result = super.preCompleteCapture(listener);
        // Silent registrations skip signing entirely. Otherwise a null signature means the failure
        // has already been reported, so the key is deleted and completion stops.
        if (!isSilentRegistration() && signChallenge() == null) {
            deleteKey();
            result = false;
        }
        return result;
    }

    @Override
    public void setLegacyMode(final boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    @Override
    public void stopCapture() {
        checkIfStarted();
        // Removes the key only if removeKeyOnFailure was set while preparing the key-store path.
        deleteKey();
    }
}

package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.OpListener;
import com.qualevik.sdk.authenticator.controller.OpResult;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.passcode.DefaultPasscodeValidator;
import com.qualevik.sdk.authenticator.passcode.PasscodeValidator;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.Strings;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.lambdaworks.crypto.SCrypt;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The passcode controller is responsible for orchestrating passcode capture and verification operations.
 */
public class PasscodeController extends BaseClientCaptureController implements PasscodeControllerProtocol {

    private PasscodeSettings passcodeConfig;
    private PasscodeValidator validator;

    /**
     * Securely store a passcode in the enrolment storage.
     *
     * @param passcode A new passcode value.
     * @param listener Listener to be notified of the operations result.
     */
    protected void storePasscode(char[] passcode, final OpListener<OpResult<Void>> listener) {

        OpResult<Void> result;

        try {

            if (passcode.length == 0) {
                throw new RuntimeException("Passcode is empty");
            }

            // Generate salt

            byte[] salt = new byte[64];
            SecureRandom random = new SecureRandom();
            random.nextBytes(salt);

            // Hash passcode using new passcode security algorithm

            byte[] bytePasscode = Strings.encodeUtf8(passcode);
            byte[] hashedPasscode = SCrypt.scrypt(bytePasscode, salt, 64, 4, 1, 32);
            Arrays.fill(bytePasscode, (byte) 0);

            byte[] passcodeData = new byte[96];
            System.arraycopy(salt, 0, passcodeData, 0, 64);
            System.arraycopy(hashedPasscode, 0, passcodeData, 64, 32);

            StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId())
                    .write("daon.passcode2", Base64.encodeToString(passcodeData, Base64.DEFAULT));

            result = new OpResult<>();

        } catch (Exception e) {

            result = new OpResult<>(e);

        } finally {
            clearPasscode(passcode);
        }

        if (listener != null) {
            listener.onOpComplete(result);
        }
    }

    /**
     * Verify a passcode against the hash stored in the enrolment storage.
     *
     * @param passcode The passcode you wish to verify.
     * @param listener Listener to be notified of the operations result passing back a verification outcome value.
     */
    protected void verifyPasscode(char[] passcode, final OpListener<OpResult<PasscodeResult>> listener) {

        OpResult<PasscodeResult> result;

        try {

            ClientLockingProtocol.LockInfo info = getLockInfo();
            if (info.getState() != Authenticator.Lock.UNLOCKED) {
                result = new OpResult<PasscodeResult>(new PasscodeResult(PasscodeStatus.AUTHENTICATOR_LOCKED, info));

            // Provide empty passcode error

            } else if (passcode.length == 0) {
                result = new OpResult<PasscodeResult>(new PasscodeResult(PasscodeStatus.EMPTY_PASSCODE));
            } else {

                String storedPasscode = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read("daon.passcode");

                if ((storedPasscode != null) && (Arrays.equals(passcode, storedPasscode.toCharArray()))) {
                    result = new OpResult<PasscodeResult>(new PasscodeResult(PasscodeStatus.MATCH));
                } else {

                    storedPasscode = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read("daon.passcode2");
                    if (storedPasscode != null) {

                        // Hash passcode using new passcode security algorithm

                        byte[] decodedData = Base64.decode(storedPasscode, Base64.DEFAULT);
                        byte[] salt = new byte[64];
                        byte[] passcodeKey = new byte[32];
                        System.arraycopy(decodedData, 0, salt, 0, 64);
                        System.arraycopy(decodedData, 64, passcodeKey, 0, 32);

                        byte[] bytePasscode = Strings.encodeUtf8(passcode);
                        byte[] hashedPasscode = SCrypt.scrypt(bytePasscode, salt, 64, 4, 1, 32);
                        Arrays.fill(bytePasscode, (byte) 0);

                        result = (Arrays.equals(passcodeKey, hashedPasscode)) ? new OpResult<>(new PasscodeResult(PasscodeStatus.MATCH)) : new OpResult<>(new PasscodeResult(PasscodeStatus.NO_MATCH));

                    } else {
                        //Not previously enrolled
                        result = new OpResult<>(new PasscodeResult(PasscodeStatus.NO_MATCH));
                    }
                }
            }

        } catch (Exception e) {

            result = new OpResult<>(e);

        } finally {
            clearPasscode(passcode);
        }

        if (listener != null) {
            listener.onOpComplete(result);
        }
    }

    private void clearPasscode(char[] passcode) {
        if (passcode != null) {
            Arrays.fill(passcode, '\u0000');
        }
    }

    /**
     * Authenticate the users passcode.
     *
     * @param passcode Passcode as a char array.
     * @param listener Listener for capture events.
     */
    @Override
    public void authenticatePasscode(final char[] passcode, final CaptureCompleteListener listener) {

        try {

            LogUtils.INSTANCE.logDebug(getContext(), "passcode ctrlr authenticatePasscode");

            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }

            // Set the complete listener
            setCaptureCompleteListener(listener);

            verifyPasscode(passcode, new OpListener<OpResult<PasscodeResult>>() {
                @Override
                public void onOpComplete(OpResult<PasscodeResult> result) {

                    if (result.getException() != null) {

                        throwCaptureCompleteException(result.getException(), getContext().getString(ResourceIds.string.passcode_authenticate_exception_message), listener);

                    } else {

                        switch (PasscodeResult.getStatus(result.getParams())) {

                            case MATCH: {
                                SharedPreference.instance().remove(getContext(), "PREFS_DAON_PasscodeCounter");
                                completeCapture(listener);
                                break;
                            }

                            case AUTHENTICATOR_LOCKED: {
                                notifyListenerThatAuthenticatorIsLocked(PasscodeResult.getLockInfo(result.getParams()), listener);
                                break;
                            }

                            default: {
                                Bundle bundle = new Bundle();
                                bundle.putInt("errorCode", PasscodeResult.getStatus(result.getParams()).ordinal());
                                AuthenticatorError error = new AuthenticatorError(2010, getContext().getString(ResourceIds.string.passcode_match_failed));
                                onAttemptFailed(bundle, error, listener);
                                break;
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            clearPasscode(passcode);
            throw e;
        }
    }

    @Override
    protected String getCounterStorageId() {
        return "PREFS_DAON_PasscodeCounter";
    }

    /**
     * Return the type of the keyboard you want to present the user when capturing a passcode.
     *
     * @return The defined keyboard type
     */
    @Override
    public String getKeyboardType() {
        return passcodeConfig.getKeyboardType();
    }

    /**
     * Return the maximum length of the passcode.
     *
     * @return Maximum length.
     */
    @Override
    public int getMaxLength() {
        return passcodeConfig.getMaxLength();
    }

    /**
     * Return the minimum length of the passcode.
     *
     * @return Minimum length.
     */
    @Override
    public int getMinLength() {
        return passcodeConfig.getMinLength();
    }

    /**
     * Initialize the controller with parameters passed from the SDK.
     *
     * @param context    Application context.
     * @param parameters Parameters passed to the controller.
     */
    @Override
    public void initialize(Context context, Bundle parameters) {

        super.initialize(context, parameters);

        // set default values
        this.passcodeConfig = new PasscodeSettings();
        this.passcodeConfig.setController(this);
        this.validator = new DefaultPasscodeValidator(context, this);
    }

    /**
     * Securely store the passcode value in the enrolment storage.
     * <p>
     * <b>Note: passcodes should not be stored as strings as this will prolong their lifespan on the heap, increasing the possibility of leakage.</b>
     * <p>
     *
     * @param passcode The passcode as a character array.
     * @param listener Listener for capture events.
     * @return Any {@link AuthenticatorError} returned by the registration.
     */
    @Override
    public AuthenticatorError registerPasscode(final char[] passcode, final CaptureCompleteListener listener) {

        AuthenticatorError result = null;

        try {

            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }

            result = this.validator.validatePasscode(passcode);

            if (result == null) {

                storePasscode(passcode, new OpListener<OpResult<Void>>() {
                    @Override
                    public void onOpComplete(OpResult result) {

                        if (result.getException() != null) {
                            throwCaptureCompleteException(result.getException(), getContext().getString(ResourceIds.string.passcode_store_exception_message), listener);
                        } else {
                            completeCapture(listener);
                        }
                    }
                });
            } else {
                // Passcode failed validation, clear
                clearPasscode(passcode);
            }

        } catch (Exception e) {
            clearPasscode(passcode);
            throw e;
        }

        return result;
    }

    /**
     * Validate a string to determine whether it is a valid passcode.
     *
     * @param password The proposed passcode value to be validated.
     * @return {@code null} for valid passcodes or an {@link AuthenticatorError} describing why the password is not valid.
     */
    @Override
    public AuthenticatorError validatePasscode(char[] password) {

        if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
            throw new IllegalStateException("The controller is not in enrol mode");
        }

        return this.validator.validatePasscode(password);
    }

    @Override
    public AuthenticatorError verifyAndReenrolPasscode(char[] verifyPasscode, char[] reenrolPasscode, CaptureCompleteListener listener) {
        throw new UnsupportedOperationException("Verify and reenroll only supported for ADoS");
    }

    private enum PasscodeStatus {
        MATCH_ON_SERVER,
        EMPTY_PASSCODE,
        NO_MATCH,
        MATCH,
        MATCH_FAILED,
        AUTHENTICATOR_LOCKED
    }

    private class PasscodeResult {

        private PasscodeStatus status;
        private ClientLockingProtocol.LockInfo lockInfo;

        private PasscodeResult(PasscodeStatus status) {
            this.status = status;
        }

        private PasscodeResult(PasscodeStatus status, ClientLockingProtocol.LockInfo lockInfo) {
            this.status = status;
            this.lockInfo = lockInfo;
        }

        static PasscodeStatus getStatus(PasscodeResult result) {
            return result.status;
        }

        static ClientLockingProtocol.LockInfo getLockInfo(PasscodeResult result) {
            return result.lockInfo;
        }
    }
}

/*
 * Collects a passcode in one of three modes (enrol, verify, or verify-and-reenrol) and turns it
 * into server data for completion. Passcodes that will be stored are first checked against the
 * policy-based validator. The character data is converted to bytes by the server data generator,
 * and mutual-authentication replies from the server are checked. initialize must run before any
 * other call, because it creates the policy, validator and generator that the rest use; the
 * protected setters can replace them afterwards.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.ados.authenticator.controller.BaseAdosCaptureController;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.passcode.Utf8PasscodeDataGenerator;
import com.qualevik.sdk.authenticator.passcode.DefaultPasscodeValidator;
import com.qualevik.sdk.authenticator.passcode.PasscodeServerDataGenerator;
import com.qualevik.sdk.authenticator.passcode.PasscodeValidator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.Arrays;

public class PasscodeCaptureController extends BaseAdosCaptureController implements PasscodeControllerProtocol {

    private PasscodeSettings policy;
    private PasscodeValidator validator;
    private PasscodeServerDataGenerator serverDataGenerator;

    protected void setPolicy(final PasscodeSettings policy) {
        this.policy = policy;
    }

    protected void setValidator(final PasscodeValidator validator) {
        this.validator = validator;
    }

    protected void setServerDataGenerator(final PasscodeServerDataGenerator serverDataGenerator) {
        this.serverDataGenerator = serverDataGenerator;
    }

    /**
     * Overwrites the caller's array with zero characters; a null array is ignored.
     */
    private void clearPasscode(final char[] passcode) {
        if (passcode != null) {
            Arrays.fill(passcode, (char) 0);
        }
    }

    @Override
    public void authenticatePasscode(final char[] passcode, final CaptureCompleteListener listener) {
        try {
            // The mode check sits outside the inner catch, so the IllegalStateException reaches
            // the caller, while the finally block still clears the passcode.
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }

            setCaptureCompleteListener(listener);

            byte[] passcodeData = null;
            try {
                // false asks the generator for verification data; the enrol paths pass true.
                // Passcodes being verified are not checked against the policy.
                passcodeData = getServerDataGenerator().getPasscodeData(passcode, getExtensions(), false);
                completeCaptureWithData(passcodeData, listener);
            } catch (Exception e) {
                // Byte data is zeroed only when generation or completion throws.
                if (passcodeData != null) {
                    Arrays.fill(passcodeData, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(ResourceIds.string.passcode_server_validation_data_create_failed), listener);
            }
        } finally {
            clearPasscode(passcode);
        }
    }

    protected PasscodeServerDataGenerator getServerDataGenerator() {
        return serverDataGenerator;
    }

    @Override
    public String getKeyboardType() {
        // The getters that read the policy need initialize to have run first, because it creates
        // the policy.
        return policy.getKeyboardType();
    }

    @Override
    public int getMaxLength() {
        return policy.getMaxLength();
    }

    @Override
    public int getMinLength() {
        return policy.getMinLength();
    }

    @Override
    public void initialize(final Context context, final Bundle authenticateExtensions) {
        super.initialize(context, authenticateExtensions);
        policy = new PasscodeSettings();
        policy.setController(this);
        validator = new DefaultPasscodeValidator(context, this);
        serverDataGenerator = new Utf8PasscodeDataGenerator();
    }

    @Override
    public AuthenticatorError registerPasscode(final char[] passcode, final CaptureCompleteListener listener) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }

            final AuthenticatorError validationError = validator.validatePasscode(passcode);
            if (validationError != null) {
                // A passcode that breaks the policy returns its error directly, without calling
                // the listener; the finally block still clears it.
                return validationError;
            }

            byte[] passcodeData = null;
            try {
                passcodeData = getServerDataGenerator().getPasscodeData(passcode, getExtensions(), true);
                completeCaptureWithData(passcodeData, listener);
            } catch (Exception e) {
                if (passcodeData != null) {
                    Arrays.fill(passcodeData, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(ResourceIds.string.passcode_server_validation_data_create_failed), listener);
            }

            return null;
        } finally {
            clearPasscode(passcode);
        }
    }

    @Override
    protected boolean validateAdosSuccessResponse(final Bundle adosResponse) {
        if (!getServerDataGenerator().validateServerResponse(getContext(), getExtensions(), adosResponse)) {
            LogUtils.INSTANCE.logError(getContext(), "SRP passcode mutual authentication failed");
            // Writes status code 1004 into the server response before reporting failure.
            adosResponse.putString("authStatusCode", "1004");
            return false;
        }
        return true;
    }

    @Override
    public AuthenticatorError validatePasscode(final char[] passcode) {
        if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
            throw new IllegalStateException("The controller is not in enrol mode");
        }
        return validator.validatePasscode(passcode);
    }

    @Override
    public AuthenticatorError verifyAndReenrolPasscode(final char[] passcode, final char[] newPasscode, final CaptureCompleteListener listener) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY_AND_REENROL) {
                throw new IllegalStateException("The controller is not in verify and reenrol mode");
            }

            // Only the new passcode is checked against the policy; the current one is sent as
            // verification data.
            final AuthenticatorError validationError = validator.validatePasscode(newPasscode);
            if (validationError != null) {
                return validationError;
            }

            byte[] newPasscodeData = null;
            byte[] currentPasscodeData = null;

            try {
                newPasscodeData = getServerDataGenerator().getPasscodeData(newPasscode, getExtensions(), true);
                // The new passcode's data is made first, so if the current passcode's generation
                // throws, the new data is zeroed too.
                currentPasscodeData = getServerDataGenerator().getPasscodeData(passcode, getExtensions(), false);
                completeCaptureWithData(newPasscodeData, currentPasscodeData, listener);
            } catch (Exception e) {
                if (newPasscodeData != null) {
                    Arrays.fill(newPasscodeData, (byte) 0);
                }
                if (currentPasscodeData != null) {
                    Arrays.fill(currentPasscodeData, (byte) 0);
                }
                throwCaptureCompleteException(e, getContext().getString(ResourceIds.string.passcode_server_validation_data_create_failed), listener);
            }
        } finally {
            // Both character arrays are cleared on every exit, including the early return after a
            // failed validation.
            clearPasscode(passcode);
            clearPasscode(newPasscode);
        }

        return null;
    }
}

package com.qualevik.fido.client.sdk;

import android.content.Context;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.FingerprintCaptureControllerProtocol;
import com.qualevik.sdk.authenticator.controller.OOTPControllerProtocol;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.controller.PatternControllerProtocol;
import com.qualevik.sdk.faceauthenticator.controller.FaceControllerProtocol;
import com.qualevik.sdk.voiceauthenticator.controller.VoiceControllerProtocol;

/**
 * ControllerAccessor holds deprecated accessors for typed controller instances.
 * Every accessor answers null.
 */
public class ControllerAccessor {

    /**
     * This method looks up the {@link Authenticator.Factor#SILENT} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static CaptureControllerProtocol getSilentController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        // Stays null on every path; callers must treat a null controller as the normal result.
        CaptureControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // The lookup result is discarded, so any side effect of the lookup still happens but
            // this method always answers null.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.SILENT);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#PASSCODE} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static PasscodeControllerProtocol getPasscodeController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        PasscodeControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // The lookup still runs when a choice group is given, but its result is not used.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.PASSCODE);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#PATTERN} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static PatternControllerProtocol getPatternController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        PatternControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // The same pattern as the other accessors: a null choice group skips the lookup, and
            // null is answered either way.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.PATTERN);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#OTP} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static OOTPControllerProtocol getOOTPController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        OOTPControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // Any exception from the lookup propagates through the declared throws clause.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.OTP);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#FACE} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static FaceControllerProtocol getFaceController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        FaceControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // The context parameter is never read by any accessor in this class.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.FACE);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#VOICE} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static VoiceControllerProtocol getVoiceController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        VoiceControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // The lookup result is dropped; the voice controller is never built here.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.VOICE);

        }
        return result;
    }

    /**
     * This method looks up the {@link Authenticator.Factor#FINGERPRINT} authenticator and answers null.
     *
     * @deprecated
     *
     * @param context
     * @param choiceGroup
     * @return always null
     * @throws Exception
     */
    @Deprecated
    public static FingerprintCaptureControllerProtocol getFingerprintController(Context context, AuthenticatorChoiceGroup choiceGroup) throws Exception {
        FingerprintCaptureControllerProtocol result = null;

        // Only if we have a choice group
        if (choiceGroup != null) {

            // Callers need a null check because this method only ever answers null.
            choiceGroup.getAuthenticatorWithFactor(Authenticator.Factor.FINGERPRINT);

        }
        return result;
    }
}

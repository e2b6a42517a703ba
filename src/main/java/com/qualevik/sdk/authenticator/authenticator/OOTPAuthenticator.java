/*
 * Implements offline one-time-password authentication on top of SilentAuthenticator, and treats
 * the DAON_OTP_DATA entry in this ID's enrolment storage as proof of enrolment. register never
 * shows UI: it writes enrolment data if absent, initialises silent registration, adds generated
 * OTP extensions and performs the registration. authenticate uses super's UI flow only when the
 * "otpTransactionUI" param is true; otherwise it initialises silently and, if a key was found,
 * adds transaction OTP extensions and completes. deregister with removeKeys, and reset, both
 * delete the entry, so isEnrolled then reports false.
 */
package com.qualevik.sdk.authenticator.authenticator;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.controller.impl.OtpController;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.otp.OtpExtensionProvider;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;

public class OOTPAuthenticator extends SilentAuthenticator {
    /**
     * Enrolment storage file holding the OTP data.
     */
    public static final String DAON_OTP_DATA = "daon.otp.data";

    public OOTPAuthenticator(Context context, CaptureFragmentFactory captureFragmentFactory) throws Exception {
        super(context, captureFragmentFactory);
    }

    public String authenticate(KeyInfo[] keyInfo, Bundle params, AuthenticatorCallback authCallback) throws Exception {
        // With the "otpTransactionUI" param absent, requiresUI returns its default of false, so
        // the silent path is the usual one.
        boolean otpTransactionUI = requiresUI(params);
        if(otpTransactionUI) {
            return super.authenticate(keyInfo, params, authCallback);
        }else{
            //Manually initialised, no call to super.authenticate() since no UI is used.
            initSilentAuthentication(keyInfo, params, authCallback);
            // A missing key has already been reported as a failure by init.
            if (authenticatedKeys != null) {
                //Add the OTP extensions to the result.
                getOutExtensions().putAll(new OtpExtensionProvider().generateOtpForTransaction(getContext(), getID(), params,null));
                // This runs only after the transaction OTP extensions are in the out extensions,
                // so completion carries them.
                completeSilentAuthentication(false, 0, null);
            }
            // Returned whether or not a key was authenticated, so the instance ID alone does not
            // indicate success.
            return getUniqueInstanceId();
        }
    }

    @Override
    public boolean deregister(String s, String transactionContent, boolean removeKeys) throws Exception {
        if (removeKeys) {
            // Only the OTP data entry is removed here; the rest of deregistration is left to
            // super.deregister.
            StorageUtils.getEnrolmentStorage(getContext(),getID()).remove(DAON_OTP_DATA);
        }

        return super.deregister(s, transactionContent, removeKeys);
    }

    @Override
    public String getDescription() {
        return "Daon Offline OTP Authenticator";
    }

    @Override
    public String getID() {
        return "c9c8b326-1238-11e8-b642-0ed5f89f718b";
    }

    @Override
    public Factor getFactor() {
        return Factor.OTP;
    }

    @Override
    protected String[] getEncryptedFilenames() {
        // Names the same entry that isEnrolled checks and that deregister and reset delete.
        return new String[]{DAON_OTP_DATA};
    }

    @Override
    public String getName() {
        return "Daon Offline OTP";
    }

    @Override
    public Protection getProtection() {
        return Protection.SOFTWARE;
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public String getVersionName() {
        return "1.0.0.0";
    }

    @Override
    protected boolean isEnrolled() throws Exception {
        //Check if enrolled by ensuring the "daon.otp.data" file exists.
        return StorageUtils.getEnrolmentStorage(getContext(),getID()).exists(DAON_OTP_DATA);
    }

    @Override
    public String register(String transactionContent, Bundle params, AuthenticatorCallback callback) throws Exception {
        //Check Enrolled and if not add enrolment data.
        if(!isEnrolled()) {
            //Add enrolment data manually.
            StorageUtils.updateEnrolmentStorage(getContext(), getID(), getKeyStoreOrderExtension(params));
        }
        //Manually initialised, no call to super.register() since no UI is used.
        initSilentRegistration(transactionContent, params, callback);
        // Added between initSilentRegistration and performSilentRegistration, so the OTP
        // extensions are already in the out extensions when registration is performed.
        // Registration uses generateOtp, whereas authenticate uses generateOtpForTransaction.
        getOutExtensions().putAll(new OtpExtensionProvider().generateOtp(getContext(), getID(),params));
        performSilentRegistration();

        return getUniqueInstanceId();
    }

    protected boolean requiresUI(Bundle params){
       // Only this extension decides; unlike in FingerprintAuthenticator, registration state plays
       // no part.
       return ExtensionUtils.getBooleanExtension(params, "otpTransactionUI",false);
    }

    @Override
    public void reset() throws Exception {
        // super.reset runs first. If it throws, the OTP entry stays and isEnrolled still reports
        // true.
        super.reset();
        StorageUtils.getEnrolmentStorage(getContext(),getID()).remove(DAON_OTP_DATA);
    }

    @Override
    protected Class<?> getDefaultController() {
        // Controller class for the UI branch of authenticate, since register never calls super.
        return OtpController.class;
    }
}

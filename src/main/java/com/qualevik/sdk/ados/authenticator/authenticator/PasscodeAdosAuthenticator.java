/*
 * Concrete passcode authenticator built on the base above. It supplies fixed metadata, namely ID,
 * names, version, software protection and the passcode factor, and selects
 * PasscodeCaptureController as its default controller. It lists weak.codes as its encrypted file
 * and always reports itself as supported.
 */
package com.qualevik.sdk.ados.authenticator.authenticator;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;
import com.qualevik.sdk.authenticator.controller.impl.PasscodeCaptureController;

public class PasscodeAdosAuthenticator extends AbstractAdosAuthenticator {

    public static final String ID = "7f9e554e-1898-4d60-804e-e4980c7c6794";

    @Override
    protected Class<?> getDefaultController() {
        return PasscodeCaptureController.class;
    }

    @Override
    public String getDescription() {
        return "Daon ADoS Passcode Authenticator";
    }

    @Override
    protected String[] getEncryptedFilenames() {
        return new String[]{"weak.codes"};
    }

    @Override
    public Authenticator.Factor getFactor() {
        return Authenticator.Factor.PASSCODE;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public String getName() {
        return "Daon ADoS Passcode";
    }

    @Override
    public Authenticator.Protection getProtection() {
        return Authenticator.Protection.SOFTWARE;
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
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean initialize(Context context, Bundle config, CaptureFragmentFactory captureFragmentFactory) throws Exception {
        // Delegates to the inherited three-argument initialize with the config and factory passed
        // in that method's order. It reports success whenever that call returns without throwing.
        initialize(context, captureFragmentFactory, config);
        return true;
    }
}

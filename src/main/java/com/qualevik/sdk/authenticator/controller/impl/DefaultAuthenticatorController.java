/*
 * Sets up a passcode capture controller by running base initialization, then installing a settings
 * policy linked back to this controller, a context-bound validator and an SRP server data
 * generator.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.passcode.PasscodeValidator2;
import com.qualevik.sdk.authenticator.passcode.SrpPasscodeServerDataGenerator;

/**
 * A passcode authenticator controller configured with the default policy,
 * validator and server data generator.
 */
public class DefaultAuthenticatorController extends PasscodeCaptureController {

    @Override
    public void initialize(Context context, Bundle extensions) {

        super.initialize(context, extensions);

        PasscodeSettings policy = new PasscodeSettings();
        // The policy holds a back reference to this controller.
        policy.setController(this);
        setPolicy(policy);
        setValidator(new PasscodeValidator2(context, this));
        setServerDataGenerator(new SrpPasscodeServerDataGenerator());
    }
}

/*
 * Sends the passcode as the bytes of its string in the platform default charset and accepts every
 * server response without checking it.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;

public class PlainPasscodeDataGenerator implements PasscodeStringDataGenerator {

    @Override
    public byte[] getPasscodeData(String passcodeString, Bundle parameters, boolean registrationData) {
        return passcodeString.getBytes();
    }

    @Override
    public boolean validateServerResponse(Context context, Bundle requestBundle, Bundle responseBundle) {
        // No response validation for plain passcode
        return true;
    }
}

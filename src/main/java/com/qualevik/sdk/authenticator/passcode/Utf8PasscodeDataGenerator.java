/*
 * Hands the passcode char array to Strings.encodeUtf8 and sends the returned bytes, so the
 * passcode is never turned into a String; every server response is accepted unchecked.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.util.Strings;

public class Utf8PasscodeDataGenerator implements PasscodeServerDataGenerator {

    @Override
    public byte[] getPasscodeData(char[] passcodeCharacters, Bundle parameters, boolean registrationData) {
        return Strings.encodeUtf8(passcodeCharacters);
    }

    @Override
    public boolean validateServerResponse(Context context, Bundle requestBundle, Bundle responseBundle) {
        // No response validation for plain passcode
        return true;
    }
}

package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;
import android.os.Bundle;

public interface PasscodeStringDataGenerator {
    /**
     * Get the passcode data to be sent to the server.
     * This is a common method used by the authenticators to get the passcode data to be sent to the server.
     *
     * @param passcodeString the passcode string to be processed.
     * @param parameters the parameters to be used by the implementing class in processing the passcode.
     * @param registrationData flag to indicate whether or not this is the initial passcode sent during registration.
     *                         A value of true means the passcode data is sent during registration.
     * @return the processed passcode byte array to be sent to the server.
     */
    byte[] getPasscodeData(String passcodeString, Bundle parameters, boolean registrationData);

    /**
     * Determine if the server response is valid for the passcode sent to the server.
     * This is a common method used by the authenticators to determine if the server response is valid for the passcode sent to the server.
     *
     * @param requestBundle the request sent to the server.
     * It can include values passed to the server that it needs to include in its response for the implementation is able to validate the response.
     * @param responseBundle the response received from the server.
     * It can include server values that it needs to compare with its generated values to validate the response.
     * @return true if the server response is valid for the passcode sent to the server. Otherwise, false.
     */
    boolean validateServerResponse(Context context, Bundle requestBundle, Bundle responseBundle);
}

package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.data.StorageUtils;

/**
 * Stores the OTP time interval.
 */
public class OotpTimeIntervalStore {
    /**
     * An in-memory copy of the stored value; null means it has not been read yet or has been
     * cleared.
     */
    private static String timeInterval;

    /**
     * Store OTP time interval
     * @param context Application context
     * @param extensionData Bundle that may hold the time step
     */
    public static void storeTimeInterval(Context context, Bundle extensionData) throws Exception {
        if (extensionData != null) {
            // The value is stored as text, with no check that it is a number; getTimeInterval
            // parses it later.
            String value = extensionData.getString(OtpConstants.KEY_OOTP_TIMESTEP);
            if (value != null) {
                StorageUtils.getDefaultStorage(context).write(OtpConstants.KEY_OOTP_TIME_INTERVAL, value);
                timeInterval = value;
            }
        }
    }

    /**
     * Clears the currently stored OTP time interval
     * @param context Application context
     */
    public static void clearTimeInterval(Context context) throws Exception {
        StorageUtils.getDefaultStorage(context).remove(OtpConstants.KEY_OOTP_TIME_INTERVAL);
        timeInterval = null;
    }

    /**
     * Returns the currently stored OTP time interval.
     * A default value of 60 seconds is returned if no value has been saved
     * @param context Application context
     * @return The time interval in seconds
     */
    public static int getTimeInterval(Context context) throws Exception {
        if (timeInterval == null) {
            // The default of 60 is cached but not written to storage.
            timeInterval = StorageUtils.getDefaultStorage(context).read(OtpConstants.KEY_OOTP_TIME_INTERVAL, "60");
        }
        // A stored value that is not a number throws NumberFormatException each time this is
        // called.
        return Integer.parseInt(timeInterval);
    }
}

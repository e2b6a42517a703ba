/*
 * Serializable request naming the device to unregister, the device sending the request and a
 * verified flag; whether the two ids match is worked out once in the constructor and then only
 * read back.
 */
package com.fenletra.netbank.feature.settings.facade;

import java.io.Serializable;

public class UnregisterDeviceRequest
        implements Serializable
{
    private String mCurrentDeviceId;
    private boolean mIsCurrent;
    private boolean mIsVerified;
    private String mUnwantedDeviceId;

    public UnregisterDeviceRequest( String unwantedDeviceId, String currentDeviceId, boolean isVerified )
    {
        mUnwantedDeviceId = unwantedDeviceId;
        mCurrentDeviceId = currentDeviceId;
        // unwantedDeviceId must be non-null. Example: ids "a" and "a" set mIsCurrent true, "a" and
        // "b" set it false.
        mIsCurrent = unwantedDeviceId.equals( mCurrentDeviceId );
        mIsVerified = isVerified;
    }

    public String getCurrentDeviceId()
    {
        return mCurrentDeviceId;
    }

    public String getUnwantedDeviceId()
    {
        return mUnwantedDeviceId;
    }

    public boolean isCurrentDeviceId()
    {
        return mIsCurrent;
    }

    public boolean isVerified()
    {
        return mIsVerified;
    }
}

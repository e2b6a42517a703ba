/*
 * Result of an unregister-device call that holds a success flag and the current and unwanted
 * device ids. IsCurrent compares the two ids on every call instead of storing the result, and
 * equality and hashing are defined for use when the response is wrapped in an event.
 */
package com.fenletra.netbank.feature.settings.facade;

import java.util.Arrays;

public class UnregisterDeviceResponse
{
    private String mCurrentDeviceId;
    private boolean mSuccess;
    private String mUnwantedDeviceId;

    public UnregisterDeviceResponse( boolean mSuccess, String mCurrentDeviceId, String mUnwantedDeviceId )
    {
        this.mCurrentDeviceId = mCurrentDeviceId;
        this.mSuccess = mSuccess;
        this.mUnwantedDeviceId = mUnwantedDeviceId;
    }

    public boolean IsCurrent()
    {
        // mCurrentDeviceId must be non-null; equal ids mean the device being unregistered is the
        // one making the call.
        return mCurrentDeviceId.equals( mUnwantedDeviceId );
    }

    public boolean Success()
    {
        return mSuccess;
    }

    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        UnregisterDeviceResponse that = (UnregisterDeviceResponse) o;

        // Two responses compare equal when their success flags match; the device ids take no part
        // in this comparison.
        return that.mSuccess == mSuccess;
    }

    public String getCurrentDeviceId()
    {
        return mCurrentDeviceId;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode( new Object[]{ mSuccess, mCurrentDeviceId, mUnwantedDeviceId } );
    }
}

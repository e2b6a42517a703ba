/*
 * Wraps an unregister-device response as an event whose equality and hash follow the wrapped
 * response, exposing its current device id and whether the device being removed is the current
 * one.
 */
package com.fenletra.netbank.feature.settings.events;

import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceResponse;

import java.util.Arrays;

public class UnregisterDeviceEvent
{
    private final UnregisterDeviceResponse mResponse;

    public UnregisterDeviceEvent( UnregisterDeviceResponse response )
    {
        mResponse = response;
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

        UnregisterDeviceEvent that = (UnregisterDeviceEvent) o;

        return that.mResponse.equals( mResponse );
    }

    public String getCurrentDeviceId()
    {
        return mResponse.getCurrentDeviceId();
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode( new Object[]{ mResponse } );
    }

    public boolean isCurrentDevice()
    {
        // A missing response gives false rather than failing; otherwise the answer comes from the
        // response comparing its current and unwanted ids.
        return mResponse != null && mResponse.IsCurrent();
    }
}

/*
 * Builds the location response entry from LocationTracker when the request's location flag is
 * true. Latitude, longitude and fix time are formatted as comma-separated text, or replaced by a
 * fixed unavailable marker when a coordinate equals the compared constant or the fix time is
 * Long.MIN_VALUE. Before that, every collect call syncs the tracker's update window with the
 * location.updateTime preference, defaulting to 15000 ms.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.sdk.crypto.log.LogUtils;

public class LocationExtension implements BundleProvider {

    ExtensionStore store;

    public LocationExtension() {
        store = ExtensionManager.getStore();
    }

    /**
     * Returns null unless "com.qualevik.sdk.location" is "true"; the update interval is refreshed
     * either way.
     */
    @Override
    public Bundle collect(final Context context, AuthenticationState state) {

        updateLocationInterval(context);

        Bundle b = null;
        if (Boolean.parseBoolean(store.getValue("com.qualevik.sdk.location", "false"))) {

            double latitude = LocationTracker.getInstance().getLatitude();
            double longitude = LocationTracker.getInstance().getLongitude();
            long fixTime = LocationTracker.getInstance().getFixTime();
            String locationValue = "LOCATION_UNAVAILABLE";
            // Example: latitude 51.5, longitude -0.12 and fix time 1000 give 51.5,-0.12,1000; a
            // coordinate equal to the constant, or a fix time of Long.MIN_VALUE, gives the
            // unavailable marker.
            if (!(latitude == 3.4028234663852886E38 || longitude == 3.4028234663852886E38 || fixTime == Long.MIN_VALUE)) {
                locationValue = latitude + "," + longitude + "," + fixTime;
            }
            b = new Bundle();
            b.putString("com.qualevik.sdk.response.location", locationValue);
        }
        return b;
    }

    /**
     * getPreference persists a value sent in the request, so a window set once stays in effect for
     * later requests that omit it.
     */
    protected void updateLocationInterval(final Context context) {

        int currentTimeWindow = LocationTracker.getInstance().getTimeWindowMs();

        String tw = store.getPreference(context, "com.qualevik.sdk.location.updateTime", null);
        int newTimeWindow;
        if (tw == null) {
            // With no request value and no stored preference, the window is 15000 ms.
            newTimeWindow = 15 * 1000;
        } else {
            try {
                newTimeWindow = Integer.parseInt(tw);
            } catch (Exception e) {
                String msg = "Invalid location update timespan: " + tw;
                LogUtils.INSTANCE.logError(context, msg);
                // A non-numeric value is logged and rethrown, so collect fails instead of keeping
                // the old window.
                throw new RuntimeException(msg, e);
            }
        }

        // The tracker is changed only when the window differs from its current one.
        if (currentTimeWindow != newTimeWindow) {
            LocationTracker.getInstance().setTimeWindowMs(newTimeWindow);
        }
    }
}

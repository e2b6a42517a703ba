package com.fenletra.netbank.feature.findus.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.GooglePlayServicesUtil;

public class MapUtils {
    private static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";

    public static class LaunchConfig {
        public Activity context;
        public String startAddress;
        public String destinationAddress;
        public String language;
        public String mapMode;
        public int zoomLevel;
        public boolean useGmaps;

        public LaunchConfig(Activity context, String startAddress,
                            String destinationAddress, String language,
                            String mapMode, int zoomLevel,
                            boolean useGmaps) {
            this.context = context;
            this.startAddress = startAddress;
            this.destinationAddress = destinationAddress;
            this.language = language;
            this.mapMode = mapMode;
            this.zoomLevel = zoomLevel;
            this.useGmaps = useGmaps;
        }
    }


    /**
     * Mode "d", English and zoom 13 are fixed here, and Google Maps is always forced.
     */
    public static void showDirections(String startAddress, String destinationAddress, Activity activity) {
        MapUtils.LaunchConfig config =
                new MapUtils.LaunchConfig(activity, startAddress, destinationAddress,
                        "en", "d", 13, true
                );
        launchMap(config);
    }

    /**
     * With no start address the saddr parameter is left out, so the starting point is left to the
     * map app.
     */
    public static void showDirections(String destinationAddress, Activity activity) {
        MapUtils.LaunchConfig config =
                new MapUtils.LaunchConfig(activity, null, destinationAddress,
                        "en", "d", 13, true
                );
        launchMap(config);
    }

    public static boolean isGooglePlayServiceOrPlayStoreAvailable(Context context) {
        // Zero is the "services available" result of the Play Services check.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0) {
            return true;
        } //Google Play Service is installed && up to date

        return isGooglePlayStoreEnabled(context);
        //Google Play Service is either available but has to be updated or is missing but
        //the Play Store is installed
    }

    public static boolean isGooglePlayStoreEnabled(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(PLAY_STORE_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            String label = (String) pi.applicationInfo.loadLabel(pm);
            // A Play Store package labelled "market" is treated as unavailable, and so is one that
            // is disabled.
            return (label != null && !label.equalsIgnoreCase("market") && pi.applicationInfo.enabled);
        } catch (PackageManager.NameNotFoundException e) {
            //Google Play Store is not installed
            return false;
        }
    }

    /**
     * Does nothing when either the config or its activity is null. The addresses are appended as
     * they are; both callers pass "latitude,longitude" coordinates.
     */
    public static void launchMap(LaunchConfig config) {
        if (config == null || config.context == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("http://maps.google.com/maps?");

        if (config.mapMode != null) {
            sb.append("f=");
            sb.append(config.mapMode);
            sb.append("&");
        }
        if (config.startAddress != null) {
            sb.append("saddr=");
            sb.append(config.startAddress);
            sb.append("&");
        }
        if (config.destinationAddress != null) {
            sb.append("daddr=");
            sb.append(config.destinationAddress);
            sb.append("&");
        }
        if (config.language != null) {
            sb.append("hl=");
            sb.append(config.language);
            sb.append("&");
        }
        // Zero means "no zoom", so a zoom level of 0 can never be sent.
        if (config.zoomLevel != 0) {
            sb.append("z=");
            sb.append(config.zoomLevel);
            sb.append("&");
        }

        // Every parameter is followed by '&'. This removes the last one, and when no parameter was
        // added it leaves the trailing '?' in place.
        if (sb.charAt(sb.length() - 1) == '&') {
            sb.deleteCharAt(sb.length() - 1);
        }

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(sb.toString()));
        // The component is pinned to the Google Maps app; if that app is missing, the launch falls
        // back to any app that can view the address.
        if (config.useGmaps) {
            intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
        }

        // If the pinned app cannot be found, the component is cleared and the launch retried.
        try {
            config.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setComponent(null);
            config.context.startActivity(intent);
        }
    }
}

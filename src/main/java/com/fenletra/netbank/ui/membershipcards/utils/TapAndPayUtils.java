package com.fenletra.netbank.ui.membershipcards.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.fenletra.storage.DataStorage;

/**
 * Tap and Pay utility file.
 *
 */
public class TapAndPayUtils {

    /**
     * True only when the stored status is exactly PERSONALISED; a missing value gives false.
     */
    public static boolean isGermanShepherdPersonalised(DataStorage dataStorage) {
        return "PERSONALISED"
            .equals(dataStorage.get("TapAndPayPersonalisationStatus", null));
    }

    /**
     * Disable the tap and pay component.
     * @param context app context
     * @param componentName tap and pay component name
     */
    public static void setDisabled(Context context, ComponentName componentName) {
        final PackageManager packageManager =
            context.getPackageManager();
        // DONT_KILL_APP keeps the app process running while the component state changes.
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
    }

    /**
     * Enable the tap and pay component.
     * @param context app context
     * @param componentName tap and pay component name
     */
    public static void setEnabled(Context context, ComponentName componentName) {
        final PackageManager packageManager =
            context.getPackageManager();
        // Enabling takes the explicit state rather than the manifest default.
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
    }

}

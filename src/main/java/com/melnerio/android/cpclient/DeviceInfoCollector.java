/*
 * Builds three independent JSON snapshots of the device. Identity comes from Build fields.
 * Descriptive info covers client version, OS, locale, device type, NFC presence and IMEI.
 * Connectivity state comes from global settings and telephony. All methods are static and keep no
 * state, so they can be called in any order.
 */
package com.melnerio.android.cpclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DeviceInfoCollector.
 *
 * Collects device information, connectivity information and device identity and builds the corresponding JSON objects.
 */
public abstract class DeviceInfoCollector {

    /**
     * Builds a JSON object containing the device's manufacturer, model and product.
     *
     * @return JSON Object containing device identifiers
     */
    public static JSONObject buildDeviceIdentity() {
        final JSONObject devid = new JSONObject();
        // Keys come from StringDecryptor calls rather than literals, while values are the raw
        // Build fields.
        JsonUtils.putValueOrEmpty(devid,
                StringDecryptor.manufacturerKey(),
                Build.MANUFACTURER);
        JsonUtils.putValueOrEmpty(devid,
                StringDecryptor.modelKey(),
                Build.MODEL);
        JsonUtils.putValueOrEmpty(devid,
                StringDecryptor.productKey(),
                Build.PRODUCT);
        return devid;
    }

    /**
     * Builds a JSON object containing device information.
     *
     * @param parentContext the parent context.
     * @return JSON Object containing informations about the device
     */
    public static JSONObject buildDeviceInfo(final Context parentContext) {
        // Created before the try so that fields already put survive a later failure; any Throwable
        // below is reported and this partial object is still returned.
        final JSONObject deviceInfo = new JSONObject();

        // catching all errors
        try {
            // Client version is a hard-coded literal, not read from build metadata.
            JsonUtils.putValueOrEmpty(deviceInfo, "cpsClientVersion", "3.3.0");
            JsonUtils.putValueOrEmpty(deviceInfo, "osName", "Android");
            JsonUtils.putValueOrEmpty(deviceInfo, "osVersion", Build.VERSION.RELEASE);
            JsonUtils.putValueOrEmpty(deviceInfo, "deviceBrand", Build.BRAND);
            JsonUtils.putValueOrEmpty(deviceInfo, "deviceModel", Build.MODEL);
            JsonUtils.putValueOrEmpty(deviceInfo, "language", Locale.getDefault().getLanguage());
            JsonUtils.putValueOrEmpty(deviceInfo, "locale", Locale.getDefault().toString());
            // Joins the three Build fields with " - ", e.g. manufacturer A, brand B, model C gives
            // "A - B - C".
            JsonUtils.putValueOrEmpty(deviceInfo, "deviceName", Build.MANUFACTURER + " - " + Build.BRAND + " - " + Build.MODEL);

            // Any device lacking the telephony system feature is reported as TABLET, whatever its
            // form.
            String deviceType = "TABLET";
            if (parentContext.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                deviceType = "PHONE";
            }
            JsonUtils.putValueOrEmpty(deviceInfo, "deviceType", deviceType);

            // Starts as true, so if the adapter lookup throws, the device is still reported
            // NFC-capable; only a null adapter sets it false.
            boolean nfcCapable = true;
            try {
                nfcCapable = NfcAdapter.getDefaultAdapter(parentContext) != null;
            } catch (final Exception ignored) {
                // keep default value
            }
            try {
                deviceInfo.put("nfcCapable", nfcCapable);
            } catch (final JSONException ignored) {
                // ignored
            }

            // Stays empty when READ_PHONE_STATE is not granted or getDeviceId throws (recent
            // Android releases throw SecurityException for ordinary apps), so the imei key is
            // still written.
            String imei = "";
            // checkCallingOrSelfPermission passes if either the calling process or this app holds
            // the permission.
            if (parentContext.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                try {
                    final TelephonyManager telephonyManager =
                            (TelephonyManager) parentContext.getSystemService(Context.TELEPHONY_SERVICE);
                    imei = telephonyManager.getDeviceId();
                } catch (final Throwable ex) {
                    //ignored
                }
            }
            JsonUtils.putValueOrEmpty(deviceInfo, "imei", imei);
        }
        catch (final Throwable ex) {
            SentryReporter.reportException(ex);
        }

        return deviceInfo;
    }

    /**
     * Builds a JSON object describing connectivity status, i.e. status of Wi-Fi, mobile data, airplane mode.
     *
     * @param parentContext the parent context.
     * @return JSON Object containing connectivity status
     */
    public static JSONObject buildConnectivityInfo(final Context parentContext) {
        // A default of 1 means a missing setting reads as on, so airplane mode and Wi-Fi are then
        // reported enabled.
        final boolean airplaneModeOn = Settings.Global.getInt(parentContext.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 1) == 1;
        final boolean wifiOn = Settings.Global.getInt(parentContext.getContentResolver(),
                Settings.Global.WIFI_ON, 1) == 1;

        final TelephonyManager telephonyManager = (TelephonyManager) parentContext.getSystemService(
                Context.TELEPHONY_SERVICE);
        // Only an exactly ABSENT state counts as no SIM; unknown, locked or not-ready states count
        // as present, and a missing TelephonyManager counts as absent.
        final boolean simAvailable = telephonyManager != null &&
                telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;

        // Mobile data is reported on only with a SIM; the "mobile_data" setting is read by name
        // and also defaults to on.
        final boolean mobileDataOn = simAvailable && (Settings.Global.getInt(parentContext.getContentResolver(),
                "mobile_data", 1) == 1);

        final JSONObject networkState = new JSONObject();
        // Each put has its own try so a failure on one flag does not drop the others.
        try {
            networkState.put("airplaneMode", airplaneModeOn);
        } catch (final JSONException ignored) {
        }
        try {
            networkState.put("wifiEnabled", wifiOn);
        } catch (final JSONException ignored) {
        }
        try {
            networkState.put("simCardExists", simAvailable);
        } catch (final JSONException ignored) {
        }
        try {
            networkState.put("mobileDataEnabled", mobileDataOn);
        } catch (final JSONException ignored) {
        }
        return networkState;
    }

}

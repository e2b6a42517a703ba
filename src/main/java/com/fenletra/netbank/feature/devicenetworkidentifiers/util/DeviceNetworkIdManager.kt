package com.fenletra.netbank.feature.devicenetworkidentifiers.util

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.fenletra.netbank.feature.devicenetworkidentifiers.model.DeviceNetworkId
import com.fenletra.netbank.feature.devicenetworkidentifiers.model.buildDeviceNetworkId
import com.fenletra.ui.location.LocationPermission
import kotlin.properties.ReadOnlyProperty

/**
 * Extracts device and network related information of the current device.
 *
 * Information to extract includes the following:
 * - Device Architecture                    : Uses Build class to get the value
 * - IMEI (International Mobile             : Accesses Telephony Manager for the
 * - Station Equipment Identity)            information
 * - IMSI (International Mobile             : Accesses Telephony Manager for the
 * - Subscriber Identity)                   information
 * - Mobile Network information this        : Accesses Telephony Manager for the
 * - includes Mobile Carrier name for       information
 * - this phone
 * - WiFi network information this includes : Accesses WiFi Manager for the
 * - the SSID(network name) & encryption      information
 * - scheme(WIFI Security Type)
 *
 * Please make a note that access to this information is restricted.
 * Nothing is read unless device security is enabled, and the following are also needed:
 *
 * 1. IMEI & IMSI                            - READ_PHONE_STATE
 * 2. WiFi network(SSID & Encryption scheme) - system location flags turned on
 *
 * @param telephonyManager          The telephony services manager object for the device.
 * @param wifiManager               The WIFI services manager object for the device.
 * @param locationPermission        The location permission manager object.
 * @param deviceSecuritySettings    The application settings manager for the device security settings.
 * @param deviceSdkDelegate         The Android SDK version provider delegate.
 */
class DeviceNetworkIdManager(
    private val telephonyManager: TelephonyManager?,
    private val wifiManager: WifiManager?,
    private val locationPermission: LocationPermission,
    private val deviceSecuritySettings: DeviceSecuritySettings,
    deviceSdkDelegate: ReadOnlyProperty<DeviceNetworkIdManager, Int>,
) {
    /**
     * Read through the delegate so the SDK level can be supplied from outside rather than taken
     * from Build directly.
     */
    private val deviceSdk by deviceSdkDelegate

    /**
     * Returns DNE003 when device security is off or READ_PHONE_STATE is missing, and DNE001 when
     * there is no telephony manager or no value.
     */
    private fun getImei(): String? {

        telephonyManager?.let {

            if (deviceSecuritySettings.isDeviceSecurityEnabled()) {

                var imei: String? = DEVICE_NETWORK_ERROR_CODE_003

                if (deviceSecuritySettings.isReadPhoneStatePermissionGranted()) {

                    val id = when {
                        // Branches are checked from the newest SDK down, so each device takes only
                        // the first matching read.
                        deviceSdk >= Build.VERSION_CODES.Q -> {
                            // From Android 10, IMEI is not accessible, hence returning an error code.
                            DEVICE_NETWORK_ERROR_CODE_001
                        }
                        deviceSdk >= Build.VERSION_CODES.O -> {
                            telephonyManager.getImei(0)
                        }
                        // Level 23 covers devices below O that take getDeviceId with a slot index.
                        deviceSdk >= 23 -> {
                            telephonyManager.getDeviceId(0)
                        }
                        else -> {
                            telephonyManager.deviceId
                        }
                    }
                    imei = id.replaceNullOrEmptyWithError()
                }

                // imei is never null at this point, so the DNE001 fallback is not reached.
                return if (imei != null) imei else DEVICE_NETWORK_ERROR_CODE_001
            } else {
                return DEVICE_NETWORK_ERROR_CODE_003
            }
        }

        return DEVICE_NETWORK_ERROR_CODE_001
    }

    /**
     * Unlike getImei, this returns null when there is no telephony manager, which leaves imsi
     * null.
     */
    private fun getImsi(): String? {
        telephonyManager?.let {

            if (deviceSecuritySettings.isDeviceSecurityEnabled()) {

                var imsi: String? = DEVICE_NETWORK_ERROR_CODE_003

                if (deviceSecuritySettings.isReadPhoneStatePermissionGranted()) {

                    val id = when {
                        deviceSdk >= Build.VERSION_CODES.Q -> {
                            // From Android 10, IMSI is not accessible, hence returning an error code.
                            DEVICE_NETWORK_ERROR_CODE_001
                        }
                        else -> {
                            telephonyManager.subscriberId
                        }
                    }
                    imsi = id.replaceNullOrEmptyWithError()
                }

                return if (imsi != null) imsi else DEVICE_NETWORK_ERROR_CODE_001
            } else {
                return DEVICE_NETWORK_ERROR_CODE_003
            }
        }

        return null
    }

    /**
     * A null telephony manager or operator name yields null, not DNE001, because the let is
     * skipped.
     */
    private fun getNetworkOperatorName(): String? {
        return if (deviceSecuritySettings.isDeviceSecurityEnabled()) {
            telephonyManager?.networkOperatorName?.let {
                it.replaceNullOrEmptyWithError()
            }
        } else {
            DEVICE_NETWORK_ERROR_CODE_003
        }
    }

    // First supported ABI of the device.
    private val primeArchitecture: String by lazy {
        // Yields DNE001 when the ABI list is missing or its first entry is empty.
        Build.SUPPORTED_ABIS?.firstOrNull().replaceNullOrEmptyWithError()
    }

    /**
     * Returns a pair of SSID and encryption scheme, each set to a value or an error code.
     */
    private fun getWifiInformation(): Pair<String, String> {

        if (!deviceSecuritySettings.isDeviceSecurityEnabled()) {
            return Pair(
                DEVICE_NETWORK_ERROR_CODE_003,
                DEVICE_NETWORK_ERROR_CODE_003
            )
        }
        wifiManager?.let {
            val info = wifiManager.connectionInfo

            // Reports DNE001 for both values unless the supplicant has finished associating with a
            // network.
            if (info.supplicantState != SupplicantState.COMPLETED) {
                return Pair(
                    DEVICE_NETWORK_ERROR_CODE_001,
                    DEVICE_NETWORK_ERROR_CODE_001
                )
            }

            // For android versions 26 and above the SSID is not disclosed unless the system
            // location flags are on, hence DEVICE_NETWORK_ERROR_CODE_003 is returned in that case.
            @Suppress("MaxLineLength")
            val ssid =
                (
                    when {
                        (deviceSdk >= Build.VERSION_CODES.O && !locationPermission.isAllSystemFlagsOn()) -> {
                            DEVICE_NETWORK_ERROR_CODE_003
                        }
                        else -> {
                            info.ssid.replaceNullOrEmptyWithError()
                        }
                    }
                    )
                    .removePrefix("\"").removeSuffix("\"")

            @Suppress("LoopWithTooManyJumpStatements")
            val encryptionScheme = if (locationPermission.isAllSystemFlagsOn()) {
                wifiManager.scanResults
                    ?.find { scanResult -> scanResult.BSSID == info.bssid }
                    ?.capabilities
                    .replaceNullOrEmptyWithError()
            } else {
                DEVICE_NETWORK_ERROR_CODE_003
            }
            return Pair(ssid, encryptionScheme)
        }
        return Pair(DEVICE_NETWORK_ERROR_CODE_001, DEVICE_NETWORK_ERROR_CODE_001)
    }

    /**
     * Maps null and "" to DNE001 so callers never report a blank value.
     */
    private fun String?.replaceNullOrEmptyWithError(): String {
        return if (this == null || this.isEmpty()) {
            DEVICE_NETWORK_ERROR_CODE_001
        } else {
            this
        }
    }

    fun getDeviceNetworkId(): DeviceNetworkId {
        // Wi-Fi information is read first, ahead of the telephony values.
        val wifiInformation = getWifiInformation()

        return buildDeviceNetworkId(
            primeArchitecture,
            getImei(),
            getImsi(),
            getNetworkOperatorName(),
            wifiInformation.first,
            wifiInformation.second
        )
    }
}

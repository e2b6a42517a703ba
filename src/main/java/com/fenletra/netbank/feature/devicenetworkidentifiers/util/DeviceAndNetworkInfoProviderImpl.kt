/*
 * Maps the identifiers read by DeviceNetworkIdManager into the authentication DeviceAndNetworkInfo
 * DTO, but only while a feature flag is on. The nested mobile and wifi models are copied field by
 * field into their DTO counterparts.
 */
package com.fenletra.netbank.feature.devicenetworkidentifiers.util

import com.fenletra.business.authentication.DeviceAndNetworkInfoProvider
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.MobileNetworkInfo
import com.fenletra.helix.services.authentication.dto.WifiNetworkInfo
import com.fenletra.netbank.featureflag.SwitchConstants

class DeviceAndNetworkInfoProviderImpl(
    private val switchbladeManager: SwitchbladeManager,
    private val deviceNetworkIdManager: DeviceNetworkIdManager
) : DeviceAndNetworkInfoProvider {

    /**
     * Gets the device and network info of the current device, or null when the feature is disabled.
     */
    override fun getDeviceAndNetworkInfo(): DeviceAndNetworkInfo? {

        // The flag is checked on every call, so toggling it takes effect without rebuilding this
        // provider.
        return if (switchbladeManager.isFeatureEnabled(SwitchConstants.deviceNetworkIdentifiers)) {
            val networkId = deviceNetworkIdManager.getDeviceNetworkId()

            // Nested DTOs are built only when their source is present; wifi always is, because
            // buildDeviceNetworkId always creates it.
            DeviceAndNetworkInfo(
                deviceArchitecture = networkId.deviceArchitecture,
                imei = networkId.imei,
                imsi = networkId.imsi,
                mobileNetwork = networkId.mobileNetwork?.let { MobileNetworkInfo(networkId.mobileNetwork.carrierName) },
                wifiNetwork = networkId.wifiNetwork?.let {
                    WifiNetworkInfo(
                        networkId.wifiNetwork.ssid,
                        networkId.wifiNetwork.encryptionScheme
                    )
                }
            )
        } else {
            // With the flag off, no identifiers are read at all.
            null
        }
    }
}

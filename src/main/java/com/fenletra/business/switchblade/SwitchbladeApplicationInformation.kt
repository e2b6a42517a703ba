package com.fenletra.business.switchblade

import java.io.Serializable

/**
 * Class which holds application information
 * @param [name] application name
 * @param [version] application version
 * @param [deviceType] device information
 * @param [deviceManufacturer] device manufacturer
 * @param [deviceModel] device model
 * @param [osVersion] operating system version
 */
class SwitchbladeApplicationInformation(
    val name: String,
    val version: String,
    val deviceType: DeviceType,
    val deviceManufacturer: String,
    val deviceModel: String,
    val osVersion: String
) : Serializable {

    /**
     * Device type enum
     * - Mobile_Android: android phones
     * - Tablet_Android: android tablets
     */
    enum class DeviceType {
        /**
         * Constant names are part of the serialized form, so renaming them breaks stored
         * instances.
         */
        Mobile_Android,
        Tablet_Android
    }
}

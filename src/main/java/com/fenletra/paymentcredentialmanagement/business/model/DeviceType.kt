package com.fenletra.paymentcredentialmanagement.business.model

/**
 * Type of device a token is provisioned to.
 */
@Suppress("EnumStartsWithPrefixOrSuffixName")
enum class DeviceType(private val rawValue: String) {
    /**
     * PC device type
     */
    PC("PC"),

    /**
     * Phone device type
     */
    PHONE("PHONE"),

    /**
     * Watch device type
     */
    WATCH("WATCH"),

    /**
     * Tablet device type
     */
    TABLET("TABLET"),

    /**
     * Jewelry device type
     */
    JEWELRY("JEWELRY"),

    /**
     * Unknown device type
     */
    UNKNOWN("UNKNOWN");

    /**
     * fromValue never throws on unrecognised input; callers get UNKNOWN instead of an exception.
     */
    companion object {
        /**
         * Instantiates a DeviceType object based on a passed in string value matching one of the
         * enums rawValues.
         *
         * @param deviceTypeString represents a string value matching one of the raw values in the enum
         * @return a DeviceType equivalent to the passed in String value or unknown if a match cannot be found.
         */
        fun fromValue(deviceTypeString: String): DeviceType {
            // Matching is exact and case-sensitive, so "phone" or " PHONE" maps to UNKNOWN rather
            // than PHONE; an empty string also yields UNKNOWN.
            return values().firstOrNull { it.rawValue == deviceTypeString } ?: UNKNOWN
        }
    }
}

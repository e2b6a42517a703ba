package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Data object representing network information.
 * @property networkCode mobile network code identifying the mobile network operator.
 * @property countryCode mobile country code identifying the country of the mobile network.
 * @property isoCountryCode the ISO country code equivalent for the provider's country code.
 * @property carrierName the name of the network operator.
 */
data class MobileNetworkInfo(@SerializedName("carrierName") val carrierName: String? = null,
                             @SerializedName("countryCode") val countryCode: String? = null,
                             @SerializedName("isoCountryCode") val isoCountryCode: String? = null,
                             @SerializedName("networkCode") val networkCode: String? = null)

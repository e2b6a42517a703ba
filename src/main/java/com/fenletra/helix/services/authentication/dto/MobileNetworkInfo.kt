package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Data object representing network information.
 * @property networkCode mobile network code identifying the mobile network operator.
 * @property countryCode mobile country code identifying the country of the mobile network.
 * @property isoCountryCode the ISO country code equivalent for the provider's country code.
 * @property carrierName the name of the network operator.
 */
data class MobileNetworkInfo(@JsonFieldName("carrierName") val carrierName: String? = null,
                             @JsonFieldName("countryCode") val countryCode: String? = null,
                             @JsonFieldName("isoCountryCode") val isoCountryCode: String? = null,
                             @JsonFieldName("networkCode") val networkCode: String? = null)

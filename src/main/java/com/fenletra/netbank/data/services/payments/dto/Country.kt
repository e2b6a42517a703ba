package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName
import java.io.Serializable

data class Country(
    @JsonFieldName("countryCode") val countryCode: String?,
    @JsonFieldName("countryName") val countryName: String?,
    @JsonFieldName("nppAllowed") val nppAllowed: Boolean = false,
    @JsonFieldName("imtAllowed") val imtAllowed: Boolean = false,
) : Serializable

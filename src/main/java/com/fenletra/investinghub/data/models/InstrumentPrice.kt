/*
 * Carries a price snapshot for one stock code as Gson reads it from JSON, with every field
 * nullable and null by default.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key here is marketPlaceName, not the marketPlace used in InstrumentDetail, and both
 * status fields stay free-form strings.
 */
data class InstrumentPrice(
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("price")
    val price: CurrencyValue? = null,
    @SerializedName("marketPlaceName")
    val marketPlaceName: String? = null,
    @SerializedName("marketStatus")
    val marketStatus: String? = null,
    @SerializedName("stockStatus")
    val stockStatus: String? = null,
    @SerializedName("exchange")
    val exchange: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("isDelayed")
    val isDelayed: Boolean? = null,
)

package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/** Instrument */
data class InstrumentSymbol (
    /** Stock code of the instrument */
    @SerializedName("stockCode")
    val stockCode: String? = null,

    /** Description of the stock */
    @SerializedName("description")
    val description: String? = null,

    /** Exchange code of the stock */
    @SerializedName("exchangeCode")
    val exchangeCode: String? = null,

    /** Label of the exchange */
    @SerializedName("exchangeLabel")
    val exchangeLabel: String? = null,

    /** Market place of the instrument */
    @SerializedName("marketPlace")
    val marketPlace: String? = null,

    /** Security type */
    @SerializedName("securityType")
    val securityType: String? = null,

    /** Country code of the instrument */
    @SerializedName("countryCode")
    val countryCode: String? = null
)

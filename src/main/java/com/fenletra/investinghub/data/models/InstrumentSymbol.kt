package com.fenletra.investinghub.data.models

import serialization.JsonFieldName

/** Instrument */
data class InstrumentSymbol (
    /** Stock code of the instrument */
    @JsonFieldName("stockCode")
    val stockCode: String? = null,

    /** Description of the stock */
    @JsonFieldName("description")
    val description: String? = null,

    /** Exchange code of the stock */
    @JsonFieldName("exchangeCode")
    val exchangeCode: String? = null,

    /** Label of the exchange */
    @JsonFieldName("exchangeLabel")
    val exchangeLabel: String? = null,

    /** Market place of the instrument */
    @JsonFieldName("marketPlace")
    val marketPlace: String? = null,

    /** Security type */
    @JsonFieldName("securityType")
    val securityType: String? = null,

    /** Country code of the instrument */
    @JsonFieldName("countryCode")
    val countryCode: String? = null
)

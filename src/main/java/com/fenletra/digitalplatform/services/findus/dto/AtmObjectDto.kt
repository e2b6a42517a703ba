package com.fenletra.digitalplatform.services.findus.dto

import serialization.JsonFieldName

data class AtmObjectDto(
    @JsonFieldName("status")
    val status: String? = null,

    @JsonFieldName("atmId")
    val atmId: String? = null,

    @JsonFieldName("state")
    val state: String? = null,

    @JsonFieldName("siteName")
    val siteName: String? = null,

    @JsonFieldName("street1")
    val street1: String? = null,

    @JsonFieldName("shop")
    val shop: String? = null,

    @JsonFieldName("level")
    val level: String? = null,

    @JsonFieldName("building")
    val building: String? = null,

    @JsonFieldName("postCode")
    val postCode: String? = null,

    @JsonFieldName("suburb")
    val suburb: String? = null,

    @JsonFieldName("mondayHour")
    val mondayHour: String? = null,

    @JsonFieldName("tuesdayHour")
    val tuesdayHour: String? = null,

    @JsonFieldName("wednesdayHour")
    val wednesdayHour: String? = null,

    @JsonFieldName("thursdayHour")
    val thursdayHour: String? = null,

    @JsonFieldName("fridayHour")
    val fridayHour: String? = null,

    @JsonFieldName("saturdayHour")
    val saturdayHour: String? = null,

    @JsonFieldName("sundayHour")
    val sundayHour: String? = null,

    @JsonFieldName("atmType")
    val atmType: String? = null,

    @JsonFieldName("latitude")
    val latitude: Double = 0.0,

    @JsonFieldName("longitude")
    val longitude: Double = 0.0,

    @JsonFieldName("idmCash")
    val idmCash: Boolean = false,

    @JsonFieldName("wheelchair")
    val wheelchair: Boolean = false,

    @JsonFieldName("audioEnabled")
    val audioEnabled: Boolean = false,

    @JsonFieldName("envelopeDeposit")
    val envelopeDeposit: Boolean = false,

    @JsonFieldName("foreignLanguage")
    val foreignLanguage: Boolean = false,

    @JsonFieldName("cardlessCash")
    val cardlessCash: Boolean = false,

    @JsonFieldName("deletedDate")
    val deletedDate: String? = null,

    @JsonFieldName("modifiedDate")
    val modifiedDate: String? = null,

    @JsonFieldName("atmStatus")
    val atmStatus: Int = 0,

    @JsonFieldName("countryCode")
    val countryCode: String? = null,

    @JsonFieldName("atmLocation")
    val atmLocation: String? = null,

    @JsonFieldName("atmOperationStatus")
    val atmOperationStatus: String? = null,

    @JsonFieldName("showOperationStatus")
    val showOperationStatus: Boolean = false,

    @JsonFieldName("idmCheque")
    val idmCheque: Boolean = false,

    @JsonFieldName("idmCoin")
    val idmCoin: Boolean = false,

    @JsonFieldName("distance")
    val distance: Double = 0.0
)

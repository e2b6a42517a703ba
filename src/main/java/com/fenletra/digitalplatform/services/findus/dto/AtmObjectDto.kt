/*
 * Holds one ATM record as Gson reads it from JSON, with each property bound by @SerializedName to
 * the JSON key of the same spelling. The record carries the address parts, a free-text hours
 * string for each weekday, feature flags, status values, coordinates and a distance. Nothing here
 * checks or converts values, so the strings keep whatever format the source sends.
 */
package com.fenletra.digitalplatform.services.findus.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can build the object through it. A key missing from the JSON therefore keeps its default:
 * null for strings, 0.0 for doubles, false for booleans and 0 for atmStatus. As a result, a
 * missing latitude, longitude or distance reads the same as a real 0.0, and a missing flag reads
 * the same as false.
 */
data class AtmObjectDto(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("atmId")
    val atmId: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("siteName")
    val siteName: String? = null,

    @SerializedName("street1")
    val street1: String? = null,

    @SerializedName("shop")
    val shop: String? = null,

    @SerializedName("level")
    val level: String? = null,

    @SerializedName("building")
    val building: String? = null,

    @SerializedName("postCode")
    val postCode: String? = null,

    @SerializedName("suburb")
    val suburb: String? = null,

    @SerializedName("mondayHour")
    val mondayHour: String? = null,

    @SerializedName("tuesdayHour")
    val tuesdayHour: String? = null,

    @SerializedName("wednesdayHour")
    val wednesdayHour: String? = null,

    @SerializedName("thursdayHour")
    val thursdayHour: String? = null,

    @SerializedName("fridayHour")
    val fridayHour: String? = null,

    @SerializedName("saturdayHour")
    val saturdayHour: String? = null,

    @SerializedName("sundayHour")
    val sundayHour: String? = null,

    @SerializedName("atmType")
    val atmType: String? = null,

    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @SerializedName("idmCash")
    val idmCash: Boolean = false,

    @SerializedName("wheelchair")
    val wheelchair: Boolean = false,

    @SerializedName("audioEnabled")
    val audioEnabled: Boolean = false,

    @SerializedName("envelopeDeposit")
    val envelopeDeposit: Boolean = false,

    @SerializedName("foreignLanguage")
    val foreignLanguage: Boolean = false,

    @SerializedName("cardlessCash")
    val cardlessCash: Boolean = false,

    @SerializedName("deletedDate")
    val deletedDate: String? = null,

    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,

    @SerializedName("atmStatus")
    val atmStatus: Int = 0,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("atmLocation")
    val atmLocation: String? = null,

    @SerializedName("atmOperationStatus")
    val atmOperationStatus: String? = null,

    @SerializedName("showOperationStatus")
    val showOperationStatus: Boolean = false,

    @SerializedName("idmCheque")
    val idmCheque: Boolean = false,

    @SerializedName("idmCoin")
    val idmCoin: Boolean = false,

    @SerializedName("distance")
    val distance: Double = 0.0
)

/*
 * Holds the label texts for reviewing identity document details, parsed by Gson from JSON; it
 * covers fields of several document kinds, such as licence, card, registration and certificate
 * numbers and their dates.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its label null, so callers must handle null. expiryDate,
 * dateOfExpiry and validTo are read from distinct keys and are never merged into one value.
 */
data class ReviewLabels(
    @SerializedName("stateOfIssue")
    val stateOfIssue: String?,
    @SerializedName("licenceNumber")
    val licenceNumber: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("countryOfIssue")
    val countryOfIssue: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String?,
    @SerializedName("referenceNumber")
    val referenceNumber: String?,
    @SerializedName("validTo")
    val validTo: String?,
    @SerializedName("registrationNumber")
    val registrationNumber: String?,
    @SerializedName("certificateNumber")
    val certificateNumber: String?,
    @SerializedName("registrationDate")
    val registrationDate: String?
)

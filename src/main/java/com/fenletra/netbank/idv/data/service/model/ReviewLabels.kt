package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Display labels for the review screen, read from JSON. Keys cover several document kinds, so
 * fields unrelated to the current document may be null.
 */
internal data class ReviewLabels(
    @JsonFieldName("stateOfIssue")
    val stateOfIssue: String?,
    @JsonFieldName("licenceNumber")
    val licenceNumber: String?,
    @JsonFieldName("cardNumber")
    val cardNumber: String?,
    @JsonFieldName("expiryDate")
    val expiryDate: String?,
    @JsonFieldName("countryOfIssue")
    val countryOfIssue: String?,
    @JsonFieldName("documentNumber")
    val documentNumber: String?,
    @JsonFieldName("dateOfExpiry")
    val dateOfExpiry: String?,
    @JsonFieldName("referenceNumber")
    val referenceNumber: String?,
    @JsonFieldName("validTo")
    val validTo: String?,
    @JsonFieldName("registrationNumber")
    val registrationNumber: String?,
    @JsonFieldName("certificateNumber")
    val certificateNumber: String?,
    @JsonFieldName("registrationDate")
    val registrationDate: String?
)

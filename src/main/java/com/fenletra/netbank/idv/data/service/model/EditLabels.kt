/*
 * Holds the Gson-mapped edit labels for one scanned document, one nullable TextFields per JSON
 * key, so a key missing from the response leaves its property null.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Three date keys come paired with a WithFormat variant (expiryDate, dateOfExpiry, validTo); both
 * of each pair are kept, and nothing here chooses between them.
 */
data class EditLabels(
  @SerializedName("stateOfIssue") val stateOfIssue: TextFields?,
  @SerializedName("licenceNumber") val licenceNumber: TextFields?,
  @SerializedName("cardNumber") val cardNumber: TextFields?,
  @SerializedName("expiryDate") val expiryDate: TextFields?,
  @SerializedName("expiryDateWithFormat") val expiryDateWithFormat: TextFields?,
  @SerializedName("countryOfIssue") val countryOfIssue: TextFields?,
  @SerializedName("documentNumber") val documentNumber: TextFields?,
  @SerializedName("dateOfExpiry") val dateOfExpiry: TextFields?,
  @SerializedName("dateOfExpiryWithFormat") val dateOfExpiryWithFormat: TextFields?,
  @SerializedName("referenceNumber") val referenceNumber: TextFields?,
  @SerializedName("validTo") val validTo: TextFields?,
  @SerializedName("validToWithFormat") val validToWithFormat: TextFields?,
  @SerializedName("registrationNumber") val registrationNumber: TextFields?,
  @SerializedName("certificateNumber") val certificateNumber: TextFields?,
  @SerializedName("registrationDate") val registrationDate: TextFields?,
)

package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Labels for the edit-details form, one optional TextFields per field across document kinds; each
 * property is bound to its JSON key by JsonFieldName, so renaming a property is safe but changing
 * a key string breaks parsing. Fields absent from the payload stay null, so callers must handle
 * missing labels.
 */
data class EditLabels(
  @JsonFieldName("stateOfIssue") val stateOfIssue: TextFields?,
  @JsonFieldName("licenceNumber") val licenceNumber: TextFields?,
  @JsonFieldName("cardNumber") val cardNumber: TextFields?,
  @JsonFieldName("expiryDate") val expiryDate: TextFields?,
  @JsonFieldName("expiryDateWithFormat") val expiryDateWithFormat: TextFields?,
  @JsonFieldName("countryOfIssue") val countryOfIssue: TextFields?,
  @JsonFieldName("documentNumber") val documentNumber: TextFields?,
  @JsonFieldName("dateOfExpiry") val dateOfExpiry: TextFields?,
  @JsonFieldName("dateOfExpiryWithFormat") val dateOfExpiryWithFormat: TextFields?,
  @JsonFieldName("referenceNumber") val referenceNumber: TextFields?,
  @JsonFieldName("validTo") val validTo: TextFields?,
  @JsonFieldName("validToWithFormat") val validToWithFormat: TextFields?,
  @JsonFieldName("registrationNumber") val registrationNumber: TextFields?,
  @JsonFieldName("certificateNumber") val certificateNumber: TextFields?,
  @JsonFieldName("registrationDate") val registrationDate: TextFields?,
)

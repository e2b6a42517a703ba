/*
 * Holds the text for editing identity document details: a title, two call-to-action contents and
 * optional label groups for each document type, with every field given as a Label.
 */
package com.fenletra.netbank.idv.business.model.edit

import com.fenletra.netbank.idv.business.model.CtaContent

/**
 * Each label group defaults to null, so an instance may carry any subset of them, or none.
 */
data class EditDetailsContent(
    val title: String,
    val driversLicenceLabels: DriversLicenceEditLabels? = null,
    val medicareLabels: MedicareEditLabels? = null,
    val passportLabels: PassportEditLabels? = null,
    val updateDetailsCTA: CtaContent,
    val cancelEditCTA: CtaContent
) {

    /**
     * A null helpText means the field has only its caption.
     */
    data class Label(
        val label: String,
        val helpText: String? = null
    )

    /**
     * The expiry date has two labels, a plain one and one named with format.
     */
    data class DriversLicenceEditLabels(
        val stateOfIssue: Label,
        val licenceNumber: Label,
        val cardNumber: Label,
        val expiryDate: Label,
        val expiryDateWithFormat: Label
    )

    data class MedicareEditLabels(
        val cardNumber: Label,
        val referenceNumber: Label,
        val validTo: Label,
        val validToWithFormat: Label
    )

    data class PassportEditLabels(
        val countryOfIssue: Label,
        val documentNumber: Label,
        val dateOfExpiry: Label,
        val dateOfExpiryWithFormat: Label
    )
}

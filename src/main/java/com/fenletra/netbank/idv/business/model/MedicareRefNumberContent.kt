/*
 * Immutable holder for the texts of the Medicare reference number screen: heading and description,
 * the field's label, its help text and three error texts, and the confirm button's text with its
 * interaction key.
 */
package com.fenletra.netbank.idv.business.model

/**
 * Content of the Medicare reference number screen, mapped from the getMedicareReferenceNo block.
 */
data class MedicareRefNumberContent(
    val headerTitle: String,
    val contentDescription: String,
    val getMedicareReferenceNo: MedicareRefDetails,
    val confirmCtaContent: ConfirmMedicareRefNumber
) {
    data class MedicareRefDetails(
        val label: String,
        val helpText: String,
        val requiredErrorText: String,
        val invalidErrorText: String,
        val lengthErrorText: String
    )

    data class ConfirmMedicareRefNumber(
        val text: String,
        val interactionKey: String
    )
}

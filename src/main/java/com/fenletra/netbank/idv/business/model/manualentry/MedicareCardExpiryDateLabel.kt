/*
 * Pairs a label text with a colour held as a plain string.
 */
package com.fenletra.netbank.idv.business.model.manualentry

data class MedicareCardExpiryDateLabel(
    val colour: String,
    val label: String,
)

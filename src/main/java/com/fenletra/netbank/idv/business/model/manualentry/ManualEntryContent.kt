/*
 * Carries what one manual entry screen shows: the field type, texts, images, call to action,
 * optional date labels and the analytics page name.
 */
package com.fenletra.netbank.idv.business.model.manualentry

data class ManualEntryContent(
    val fieldType: ManualEntryFieldType,
    val title: String,
    val label: String?,
    val helpText: String,
    val manualEntryCta: ManualEntryCta,
    val accessibility: String,
    val images: List<ManualEntryImage>,
    val labels: List<MedicareCardExpiryDateLabel>?,
    val dateFieldLabels: List<MedicareCardExpiryDateLabel>?,
    val analyticsPage: String,
    val meltaTecTag: String?
)

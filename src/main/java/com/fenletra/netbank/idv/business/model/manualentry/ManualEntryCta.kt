/*
 * A manual entry call to action whose confirmation dialog defaults to null.
 */
package com.fenletra.netbank.idv.business.model.manualentry

data class ManualEntryCta(
    val cta: String,
    val interactionKey: String,
    val meltaTecTag: String?,
    val confirmationDialog: ConfirmationDialog? = null
)

/*
 * Texts for the submit confirmation sheet, including both option labels.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

data class SubmitActionSheetContent(
    val heading: String,
    val description: String,
    val closeOption: String,
    val cancelOption: String
)

/*
 * Bundles three description strings, for the not-set, set and error cases.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendCapDescriptionContent(
    val spendCapDescriptionNotSet: String,
    val spendCapDescriptionSet: String,
    val spendCapDescriptionError: String
)

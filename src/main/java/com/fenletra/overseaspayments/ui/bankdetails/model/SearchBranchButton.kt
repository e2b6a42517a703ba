/*
 * Describes a button by its element id, visible text and optional accessibility text.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class SearchBranchButton(
    val elementId: String,
    val text: String,
    val accessibilityText: String?
)

package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

/**
 * Data class representing a summary item within the Purchase Details screen.
 *
 * This model is used to display individual entries.
 *
 * @property label The display label for this summary item.
 * @property amount String representing the human-readable amount, formatted as currency.
 * This is optional, as some entries may not have an associated amount.
 * @property bottomSheet Optional content for a bottom sheet that provides additional information or actions related to this summary item.
 * @property analyticsTag Tag used for tracking analytics related to this item.
 */
data class SummaryItem(
    val label: String,
    val amount: String? = null,
    val bottomSheet: BottomSheetContent? = null,
    val analyticsTag: String? = null,
)

package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

/**
 * Represents an individual entry in a table, containing a label and its associated amount.
 *
 * @param label The label of the table entry.
 * @param amount String representing the human-readable amount, formatted as currency.
 */
data class TableEntry(
    val label: String,
    val amount: String,
)

/*
 * Holds a bottom sheet's header and body text, plus optional table entries.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

data class BottomSheetContent(
    val header: String,
    val body: String,
    val table: List<TableEntry>?
)

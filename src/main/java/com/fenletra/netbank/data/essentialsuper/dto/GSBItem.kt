/*
 * Holds one item's pictogram, texts and button action; every field is nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class GSBItem(
    val pictogram: String?,
    val text: String?,
    val description: String?,
    val buttonAction: ButtonAction?
)

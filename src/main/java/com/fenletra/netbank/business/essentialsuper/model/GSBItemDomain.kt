/*
 * One item with pictogram, text and description, whose button action may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class GSBItemDomain(
    val pictogram: String,
    val text: String,
    val description: String,
    val buttonAction: ButtonActionDomain?
)

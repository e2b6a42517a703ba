/*
 * Wraps one non-null text string as a single description item.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class DescriptionItemDomain(
    val text: String
)

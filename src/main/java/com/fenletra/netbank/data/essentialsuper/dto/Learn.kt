/*
 * Holds a nullable text and a required, non-null list of Card entries.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Learn(
    val text: String?,
    val cardsList: List<Card>,
)

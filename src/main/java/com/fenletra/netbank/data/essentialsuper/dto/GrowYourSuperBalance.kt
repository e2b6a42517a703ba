/*
 * Holds a nullable text and a nullable list of GSBItem entries.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class GrowYourSuperBalance(
    val text: String?,
    val gsbList: List<GSBItem>?,
)

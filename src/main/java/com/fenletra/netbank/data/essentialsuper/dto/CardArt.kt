/*
 * Wraps one non-null Images value held in the android field.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class CardArt(
    val android: Images
)

/*
 * Pairs an identifier string with a pictogram name; neither field may be null.
 */
package com.fenletra.partnerships.business.accounts

data class PictogramContent(
    val id: String,
    val pictogramName: String,
)

/*
 * Groups a text, a description and an ActionContent for emailing details, all non-null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class TellYourEmployer(
    val text: String,
    val description: String,
    val emailYourDetails: ActionContent
)

/*
 * Holds text, description and the emailYourDetails CtaButton, all non-null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class TellYourEmployerSection(
    val text: String, val description: String,
    val emailYourDetails: EssentialSuperContent.CtaButton
)

/*
 * Holds a section's title, description, okButton CtaButton and analytics page name.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class SGFormSuccessSection(
    val title: String,
    val description: String,
    val okButton: EssentialSuperContent.CtaButton,
    val analyticsPage: String
)

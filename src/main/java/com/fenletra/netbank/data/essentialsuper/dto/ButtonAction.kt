/*
 * Carries nullable button text, link, action string and analytics tag together.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ButtonAction(
    val text: String?,
    val link: String?,
    val action: String?,
    val analyticsTag: String?
)

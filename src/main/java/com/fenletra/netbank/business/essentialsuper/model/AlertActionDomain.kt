/*
 * Alert button text, with an analytics tag and link that are null by default.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class AlertActionDomain(
    val text: String,
    val analyticsTag: String? = null,
    val link: String? = null,
)

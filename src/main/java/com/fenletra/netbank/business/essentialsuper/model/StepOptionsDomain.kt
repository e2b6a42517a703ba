/*
 * Groups a superImage, a LetsGoActionDomain action, a text and its description.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class StepOptionsDomain(
    val superImage: ImageTypeDomain,
    val letsGoAction: LetsGoActionDomain,
    val text: String,
    val description: String
)

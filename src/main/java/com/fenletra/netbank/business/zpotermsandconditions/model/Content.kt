/*
 * Heading, subheading, body and a list of HTML sections for the full terms.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class Content(
    val heading: String?,
    val subheading: String?,
    val body: String?,
    val sections: List<Section>?
)

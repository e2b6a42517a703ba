/*
 * Groups a heading, subheading, body, page, primary and secondary buttons and custom content,
 * every field nullable.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class Template(
    val heading: String?,
    val body: Body?,
    val subheading: String?,
    val page: Page?,
    val primaryButton: PrimaryButton?,
    val secondaryButton: SecondaryButton?,
    val customContent: CustomContent?,
)

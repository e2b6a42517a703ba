/*
 * A titled block of HTML text within the full terms content.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class Section(
    val title: String?,
    val htmlContent: String?
)

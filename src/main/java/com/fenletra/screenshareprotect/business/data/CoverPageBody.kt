/*
 * Groups four required Content values: a header, two options and a footer.
 */
package com.fenletra.screenshareprotect.business.data

data class CoverPageBody(
    val header: Content,
    val optionFirst: Content,
    val optionSecond: Content,
    val footer: Content
)

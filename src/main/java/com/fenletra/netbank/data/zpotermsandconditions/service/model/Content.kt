package com.fenletra.netbank.data.zpotermsandconditions.service.model

import Na.c_2

import java.util.ArrayList

/**
 * Every field is nullable, so an absent key in the payload yields null rather than a parse error.
 */
data class Content(
    @c_2("heading") val heading: String?,
    @c_2("subHeading") val subheading: String?,
    @c_2("body") val body: String?,
    @c_2("section") val sections: ArrayList<Section>?,
    @c_2("footer") val footer: String?
)

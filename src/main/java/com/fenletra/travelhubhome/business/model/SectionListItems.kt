/*
 * Pairs a required heading with an optional subheading and an optional list of items.
 */
package com.fenletra.travelhubhome.business.model

data class SectionListItems(
    val heading: String,
    val subHeading: String?,
    val items: List<ListItem>?
)

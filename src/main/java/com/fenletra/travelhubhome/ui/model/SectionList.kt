package com.fenletra.travelhubhome.ui.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Data class used to represent the section list.
 *
 * @property heading the heading text
 * @property subHeading the subheading text
 * @property items the containing list items
 */
data class SectionList(
    val heading: String,
    val subHeading: String? = null,
    val items: ImmutableList<ListItem>?,
)

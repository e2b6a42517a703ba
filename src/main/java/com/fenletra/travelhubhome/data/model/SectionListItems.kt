package com.fenletra.travelhubhome.data.model

import json.JsonFieldName

/**
 * A titled group of list items; heading, subheading and items may each be null.
 */
data class SectionListItems(
    @JsonFieldName("heading")
    val heading: String?,

    @JsonFieldName("subHeading")
    val subHeading: String?,

    @JsonFieldName("items")
    val items: List<ListItem>?
)

/*
 * A section of list items with an optional heading and subheading, mapped from JSON.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class SectionListItems(
    @SerializedName("heading")
    val heading: String?,

    @SerializedName("subHeading")
    val subHeading: String?,

    @SerializedName("items")
    val items: List<ListItem>?
)

/*
 * Gson model for one content component. The section list, body and divider parts are each
 * nullable, so any of them may be absent.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class Component(
    @SerializedName("sectionListItems") val sectionListItems: SectionListItems?,
    @SerializedName("body") val body: Body?,
    @SerializedName("divider") val divider: Divider?
)

/*
 * Gson model for the structured body of a terms response. Every field is nullable because the JSON
 * may omit it.
 */
package com.fenletra.netbank.data.zpotermsandconditions.service.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Content(
    @SerializedName("heading") val heading: String?,
    @SerializedName("subHeading") val subheading: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("section") val sections: ArrayList<Section>?,
    @SerializedName("footer") val footer: String?
)

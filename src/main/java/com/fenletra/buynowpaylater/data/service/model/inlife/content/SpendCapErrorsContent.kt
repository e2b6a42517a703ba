/*
 * Gson fills nullable header and subheading texts for spend cap error states, using the JSON names
 * in each annotation.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the response leaves its property null, so callers must handle absent text.
 */
data class SpendCapErrorsContent(
    @SerializedName("newCapSameAsCurrentCapSubHeading")
    val newCapSameAsCurrentCapSubHeadingText: String?,
    @SerializedName("newCapSameAsCurrentCapHeader")
    val newCapSameAsCurrentCapHeaderText: String?,
    @SerializedName("capSetAtMinimumSubHeading")
    val capSetAtMinimumSubHeadingText: String?,
    @SerializedName("capSetAtMinimumHeader")
    val capSetAtMinimumHeaderText: String?,
    @SerializedName("capDisabledHeader")
    val capDisabledHeader: String?,
    @SerializedName("capDisabledDescription")
    val capDisabledDescription: String?
)

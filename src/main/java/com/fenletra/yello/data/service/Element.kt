/*
 * Gson-mapped data holder for one element: footer, title and disclosure labels, an image set and
 * rows, each possibly null.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Element(
    @SerializedName("footer") val footer: AccessibilityLabel?,
    @SerializedName("rows") val rows: List<Row>?,
    @SerializedName("image") val image: ImageSet?,
    @SerializedName("title") val title: AccessibilityLabel?,
    @SerializedName("disclosure") val disclosure: AccessibilityLabel?,
)

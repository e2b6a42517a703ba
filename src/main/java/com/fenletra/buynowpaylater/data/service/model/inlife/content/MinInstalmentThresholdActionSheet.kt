/*
 * Nullable header and description strings, nested under the actionSheet key of
 * MinInstalmentThreshold.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class MinInstalmentThresholdActionSheet(
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("header")
    val header: String?
)

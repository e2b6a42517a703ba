/*
 * Pairs an optional action sheet with an optional emptyState string, both read from JSON by Gson.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class MinInstalmentThreshold(
    @field:SerializedName("actionSheet")
    val actionSheet: MinInstalmentThresholdActionSheet?,
    @field:SerializedName("emptyState")
    val emptyState: String?
)

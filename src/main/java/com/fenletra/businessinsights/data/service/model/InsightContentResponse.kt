/*
 * Wraps the optional resource block inside a summary's content object.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightContentResponse(
    @SerializedName("resource")   val resource: InsightResourceResponse?
)

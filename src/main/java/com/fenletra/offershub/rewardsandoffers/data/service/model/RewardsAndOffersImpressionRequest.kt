/*
 * JSON body listing decision ids; the property impressions is written under the key decisionIds.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class RewardsAndOffersImpressionRequest(
    @SerializedName("decisionIds") val impressions: List<String>,
)

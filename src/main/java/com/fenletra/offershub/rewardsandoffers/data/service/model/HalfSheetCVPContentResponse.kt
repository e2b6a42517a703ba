/*
 * Gson model for a half sheet's heading and description text; either field is null when its JSON
 * key is absent.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class HalfSheetCVPContentResponse(
    @SerializedName("halfSheetHeadingText")
    val headingText: String?,
    @SerializedName("halfSheetDescriptionText")
    val descriptionText: String?
)

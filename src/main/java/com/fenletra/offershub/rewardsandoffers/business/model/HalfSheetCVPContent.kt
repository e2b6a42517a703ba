package com.fenletra.offershub.rewardsandoffers.business.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold the Half Sheet Content delivered with CVP
 *
 * @property headingText text for the heading
 * @property descriptionText text for the description text
 */
data class HalfSheetCVPContent(
    @SerializedName("halfSheetHeadingText")
    val headingText: String?,
    @SerializedName("halfSheetDescriptionText")
    val descriptionText: String?
)

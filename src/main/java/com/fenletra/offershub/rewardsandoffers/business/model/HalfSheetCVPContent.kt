package com.fenletra.offershub.rewardsandoffers.business.model

import json.JsonFieldName

/**
 * Data class to hold the Half Sheet Content delivered with CVP
 *
 * @property headingText text for the heading
 * @property descriptionText text for the description text
 */
data class HalfSheetCVPContent(
    @JsonFieldName("halfSheetHeadingText")
    val headingText: String?,
    @JsonFieldName("halfSheetDescriptionText")
    val descriptionText: String?
)

package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Strings for property insights
 */
data class MyHomePropertyInsights(
    @c_2("headerTitle")
    val headerTitle: String?,
    @c_2("estimatedPropertyValueLabel")
    val estimatedPropertyValueLabel: String?,
    @c_2("noValueAvailableLabel")
    val noValueAvailableLabel: String?,
    @c_2("errorLabel")
    val errorLabel: String?,
    @c_2("rangeBar")
    val valueRangeBarItems: List<String>?,
    @c_2("estimatedPropertyValueToolTipTitle")
    val toolTipTitle: String?,
    @c_2("estimatedPropertyValueToolTipDescription")
    val toolTipDescription: String?,
    @c_2("estimatedPropertyValueToolTipInteractionKey")
    val estimatedPropertyValueToolTipInteractionKey: String?,
    @c_2("lastUpdatedEstimateLabel")
    val lastUpdatedEstimateLabel: String?,
    @c_2("readMoreLabel")
    val readMoreLabel: String?,
)

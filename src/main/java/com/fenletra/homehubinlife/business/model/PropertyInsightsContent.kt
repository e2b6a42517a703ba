package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts of the property insights (estimated property value) tile on the my home tab.
 */
@Parcelize
data class PropertyInsightsContent(
    val headerTitle: String,
    val estimatedPropertyValueLabel: String,
    val noValueAvailableLabel: String,
    val errorLabel: String,
    val valueRangeBarItems: List<String>,
    val toolTipTitle: String,
    val toolTipDescription: String,
    val estimatedPropertyValueToolTipInteractionKey: String,
    val lastUpdatedEstimateLabel: String,
    val readMoreLabel: String
) : Parcelable

/*
 * Wraps a nullable insights tile so @Parcelize can write it into a Parcel.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyInsightsContent(
    val propertyInsightsTile: PropertyInsightsTile?
) : Parcelable

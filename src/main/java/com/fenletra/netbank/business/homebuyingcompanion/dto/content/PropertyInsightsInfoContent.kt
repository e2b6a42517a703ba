/*
 * Groups the texts for the standard and refinance tiles, search and property result into one
 * Parcelable.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All four fields are non-null, so each must be supplied when this is built.
 */
@Parcelize
data class PropertyInsightsInfoContent(
        val tile: PropertyInsightsTileInfoContent,
        val refinanceTile: PropertyInsightsTileInfoContent,
        val search: SearchContent,
        val propertyResult: PropertyResultContent
) : Parcelable

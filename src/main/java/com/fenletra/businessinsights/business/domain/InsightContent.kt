/*
 * Parcelable header and resource list, a separate type from the non-Parcelable InsightContent
 * nested in DemographicInsights.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsightContent(
    val header: String,
    val items: List<InsightResourceItem>
) : Parcelable

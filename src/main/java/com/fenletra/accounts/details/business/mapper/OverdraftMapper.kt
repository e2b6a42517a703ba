/*
 * Finds the overdraft-limit feature in an account-detail features response and turns its header
 * and sub-feature types into an OverdraftDetailContainer, or returns null when there is no such
 * feature.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.accounts.details.business.OverdraftDetailContainer
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature
import javax.inject.Inject

class OverdraftMapper @Inject constructor() {

    private fun mapToSubFeaturesTypes(subFeatures: List<SubFeature>?): String? {
       // Joins type names with semicolons and uses an empty string for a null type, so types X,
       // null, Y give "X;;Y"; a null list gives null.
       return subFeatures?.joinToString(";") { it.type?.name ?: ""
        }
    }

    fun mapToOverdraftDetails(
        data: AccountDetailFeaturesResponse?
    ): OverdraftDetailContainer? {
        val feature =
            data?.features?.find { it.type == FeatureType.OVERDRAFT_LIMIT }
        val subFeaturesTypes =
            mapToSubFeaturesTypes(feature?.property?.subFeatures)

        // A feature that is present but lacks a header, heading or subheading throws
        // IllegalArgumentException instead of returning null.
        return feature?.let {
            val header = requireNotNull(it.header)
            OverdraftDetailContainer(
                header = requireNotNull(header.heading),
                description = requireNotNull(header.subHeading),
                subFeatureTypes = subFeaturesTypes ?: ""
            )
        }
    }
}

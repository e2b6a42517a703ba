/*
 * Turns a lines-of-credit account details features response into the OverdraftDetailContainer that
 * SpendControlUseCaseImpl consumes. mapToOverdraftDetails finds the overdraft limit feature and
 * passes its sub-features through private helpers. Those helpers copy each sub-feature's type,
 * header and description into domain SubFeature objects. A null response or a missing feature
 * yields null. Once the feature is found, a missing sub-feature list, type, manage section, header
 * or description throws IllegalArgumentException instead of being skipped.
 */
package com.fenletra.accounts.management.business.overdraft.mapper

import com.fenletra.accounts.management.business.overdraft.model.ManageSection
import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer
import com.fenletra.accounts.management.business.overdraft.model.SubFeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature
import javax.inject.Inject

class OverdraftTileMapper @Inject constructor() {
    fun mapToOverdraftDetails(data: AccountDetailFeaturesResponse?): OverdraftDetailContainer? {
        // Only the first OVERDRAFT_LIMIT feature is used; any later one is ignored.
        val overdraftFeature = data?.features?.firstOrNull { feature ->
            feature.type == FeatureType.OVERDRAFT_LIMIT
        }
        return if (overdraftFeature != null) {
            val overdraftSubFeature =
                mapToOverdraftSubFeatures(overdraftFeature.property?.subFeatures)
            OverdraftDetailContainer(
                subFeatures = overdraftSubFeature
            )
        } else {
            null
        }
    }

    /**
     * An empty list maps to an empty list, but a null list throws, so a found feature without
     * sub-features makes the whole mapping fail. API order is kept.
     */
    private fun mapToOverdraftSubFeatures(
        data: List<SubFeature>?
    ): List<com.fenletra.accounts.management.business.overdraft.model.SubFeature> = data?.map { subFeature ->
        val manageSection = mapToManageSection(subFeature.manageSection)
        com.fenletra.accounts.management.business.overdraft.model.SubFeature(
            type = mapToSubFeatureType(subFeature.type),
            header = manageSection.header,
            description = manageSection.description
        )
    } ?: throw IllegalArgumentException("Required value was null.")

    private fun mapToSubFeatureType(
        type: com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType?
    ): SubFeatureType = when (type) {
        com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.POD -> {
            SubFeatureType.POD
        }

        com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.TOD -> {
            SubFeatureType.TOD
        }

        com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.CAP -> {
            SubFeatureType.CAP
        }

        // Listing every API constant plus null makes this when exhaustive without an else, so a
        // new API constant stops compilation here until it is mapped.
        null -> throw IllegalArgumentException("Required value was null.")
    }

    private fun mapToManageSection(
        data: com.fenletra.linesofcredit.data.api.model.accountdetails.features.ManageSection?
    ): ManageSection =
        ManageSection(
            header = data?.header ?: throw IllegalArgumentException("Required value was null."),
            description = data.description ?: throw IllegalArgumentException("Required value was null.")
        )
}

/*
 * Turns an overdraft Feature's property into the title, ordered content list and sub-feature types
 * that the detail screen renders. The list opens with a progress view of the used, available and
 * total limit and a divider. Each sub-feature then adds a heading, a spacer, one section and
 * spacer per sub-property, and a closing divider. Every element gets its own id from getId. A
 * feature switch decides whether headings carry a typed entry point and button text.
 */
package com.fenletra.linesofcredit.ui.screens

import com.fenletra.linesofcredit.business.api.model.detail.Feature
import com.fenletra.linesofcredit.business.api.model.detail.Limit
import com.fenletra.linesofcredit.business.api.model.detail.Property
import com.fenletra.linesofcredit.business.api.model.detail.SubFeatureType
import com.fenletra.linesofcredit.ui.featureflagging.AdvancePaySwitches
import com.fenletra.linesofcredit.ui.model.Content
import com.fenletra.linesofcredit.ui.model.Divider
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.OverdraftDetailViewItem
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.linesofcredit.ui.model.Spacer
import com.fenletra.linesofcredit.ui.utils.getId
import javax.inject.Inject

/**
 * Class which maps the view item into components for the UI to consume.
 * Maps the business model to a UI model [OverdraftDetailViewItem]
 */
class OverdraftItemMapper @Inject constructor(
    private val switch: AdvancePaySwitches
) {
    /**
     * Maps the list of overdraft details into a list for the UI
     */
    private fun mapToOverdraftDetailList(data: Property): List<Content> = buildList {
        // Ids are taken in list order, so the progress view always receives the first id.
        add(mapToProgressView(getId(), data))
        add(Divider(getId()))
        for (subFeature in data.subFeatures) {
            // The switch is read once per sub-feature, not once per mapping.
            if (switch.isAdvancesAndOverdraftsLimitReductionAndCloseEnabled()) {
                add(
                    Heading(
                        id = getId(),
                        text = subFeature.description,
                        overdraftType = mapToEntryPointFromSubFeatureType(subFeature.type),
                        buttonText = subFeature.buttonText
                    )
                )
            } else {
                // With the switch off, every heading gets NOT_APPLICABLE and a null buttonText,
                // whatever the sub-feature's type.
                add(
                    Heading(
                        id = getId(),
                        text = subFeature.description,
                        overdraftType = OverdraftType.NOT_APPLICABLE,
                        buttonText = null
                    )
                )
            }
            add(Spacer(getId()))
            // For example, a sub-feature with two sub-properties yields heading, spacer, section,
            // spacer, section, spacer, divider: seven items. With none it yields heading, spacer,
            // divider.
            for (limit in subFeature.subProperties) {
                add(mapToSubFeatureSection(getId(), limit))
                add(Spacer(getId()))
            }
            add(Divider(getId()))
        }
    }

    /**
     * The when is an expression over an enum, so it must cover every SubFeatureType value; a new
     * value will not compile until it gets a branch here.
     */
    private fun mapToEntryPointFromSubFeatureType(subFeature: SubFeatureType) = when (subFeature) {
        SubFeatureType.CAP -> OverdraftType.CAP
        SubFeatureType.POD -> OverdraftType.POD
        SubFeatureType.TOD -> OverdraftType.TOD
    }

    /**
     * Creates the overdraft detail content data
     */
    private fun mapToOverdraftHeader(data: Property): OverdraftDetailViewItem {
        // subFeatureTypes is copied through unchanged so the ViewModel can send it to analytics.
        return OverdraftDetailViewItem(
            title = data.title,
            contents = mapToOverdraftDetailList(data),
            subFeatureTypes = data.subFeatureTypes
        )
    }

    /**
     * Creates the progress view data
     */
    private fun mapToProgressView(id: Int, data: Property): Content {
        // The label and value pairs map one to one, with used becoming used, available becoming
        // remaining and limit becoming limit.
        return ProgressView(
            id = id,
            usedLabel = data.usedLimit.label,
            usedAmount = data.usedLimit.value,
            remainingLabel = data.availableLimit.label,
            remainingAmount = data.availableLimit.value,
            limitLabel = data.limit.label,
            limitAmount = data.limit.value,
            progress = data.usedLimitPercentage / 100f
        )
    }

    /**
     * Creates the section data
     */
    private fun mapToSubFeatureSection(id: Int, data: Limit): Content {
        // The limit's label becomes the section heading and its value the description.
        return Section(
            id = id,
            heading = data.label,
            description = data.value,
            contentDescription = data.contentDescription
        )
    }

    /**
     * Maps to an overdraft detail view item which is used by the overdraft details UI
     *
     * @return [OverdraftDetailViewItem] the item containing the overdraft details info
     */
    fun mapToOverdraftDetailViewItem(feature: Feature): OverdraftDetailViewItem {
        // Only feature.property is used; the rest of the Feature is ignored.
        return mapToOverdraftHeader(feature.property)
    }
}

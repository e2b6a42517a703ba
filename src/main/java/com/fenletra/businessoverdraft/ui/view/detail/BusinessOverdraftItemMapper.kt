/*
 * Turns a Feature into the detail view model, or into null when the feature has no property. The
 * property's title and sub-feature types are copied over, and a flat Content list is built in this
 * order: a progress view, then for each sub-feature a heading followed by one section per
 * sub-property, then a final list item. list.getId() is called on the growing list just before
 * each element is appended, so each id depends on how many elements came before it.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import com.fenletra.businessoverdraft.business.api.model.Feature
import com.fenletra.businessoverdraft.business.api.model.Limit
import com.fenletra.businessoverdraft.business.api.model.Property
import com.fenletra.businessoverdraft.business.api.model.SubFeatureType
import com.fenletra.businessoverdraft.ui.model.BusinessOverdraftDetailViewItem
import com.fenletra.businessoverdraft.ui.model.BusinessOverdraftType
import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.businessoverdraft.ui.model.Heading
import com.fenletra.businessoverdraft.ui.model.ListItem
import com.fenletra.businessoverdraft.ui.model.ProgressView
import com.fenletra.businessoverdraft.ui.model.Section
import com.fenletra.businessoverdraft.ui.utils.getId
import javax.inject.Inject

class BusinessOverdraftItemMapper @Inject constructor() {

    private fun mapToOverdraftHeader(data: Property): BusinessOverdraftDetailViewItem {
        return BusinessOverdraftDetailViewItem(
            title = data.title,
            contents = mapToOverdraftDetailList(data),
            subFeatureTypes = data.subFeatureTypes
        )
    }

    /**
     * CAP sub-features still get a heading, but with NOT_APPLICABLE as their overdraft type;
     * because this when is exhaustive, adding a SubFeatureType value stops compilation until it is
     * mapped here.
     */
    private fun mapToEntryPointFromSubFeatureType(subFeature: SubFeatureType) = when (subFeature) {
        SubFeatureType.POD -> BusinessOverdraftType.POD
        SubFeatureType.TOD -> BusinessOverdraftType.TOD
        SubFeatureType.CAP -> BusinessOverdraftType.NOT_APPLICABLE
    }


    private fun mapToOverdraftDetailList(data: Property): List<Content> {
        val list: MutableList<Content> = mutableListOf()
        list.add(mapToProgressView(list.getId(), data))
        data.subFeatures.forEach { subFeature ->
            list.add(
                Heading(
                    id = list.getId(),
                    text = if (subFeature.type == SubFeatureType.POD)
                        "Business Overdraft"
                    else {
                        // Only POD headings use the fixed English title; TOD and CAP headings show
                        // the sub-feature's own description.
                        subFeature.description
                    },
                    overdraftType = mapToEntryPointFromSubFeatureType(subFeature.type)
                )
            )
            subFeature.subProperties.forEach {
                list.add(mapToSubFeatureSection(list.getId(), it))
            }
        }
        list.add(ListItem(list.getId()))
        return list.toList()
    }

    /**
     * progress turns the percentage into a fraction, e.g. usedLimitPercentage 45 gives 0.45f; no
     * clamping is done here.
     */
    private fun mapToProgressView(id: Int, data: Property): Content {
        return ProgressView(
            id = id,
            usedLabel = data.usedLimit.label,
            usedAmount = data.usedLimit.value,
            remainingLabel = data.availableLimit.label,
            remainingAmount = data.availableLimit.value,
            limitAmount = data.limit.value,
            progress = (data.usedLimitPercentage.toFloat() / 100f)
        )
    }

    private fun mapToSubFeatureSection(id: Int, data: Limit): Content {
        return Section(
            id = id,
            heading = data.label,
            description = data.value,
            contentDescription = data.contentDescription
        )
    }

    /**
     * Returns null when the feature has no property, so callers must handle a missing detail item.
     */
    fun mapToOverdraftDetailViewItem(feature: Feature): BusinessOverdraftDetailViewItem? =
        feature.property?.let { property ->
            mapToOverdraftHeader(property)
        }
}

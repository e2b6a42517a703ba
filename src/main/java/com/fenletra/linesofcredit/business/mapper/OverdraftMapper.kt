package com.fenletra.linesofcredit.business.mapper

import com.fenletra.linesofcredit.business.api.model.detail.Feature
import com.fenletra.linesofcredit.business.api.model.detail.Limit
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailContainer
import com.fenletra.linesofcredit.business.api.model.detail.SubFeature
import com.fenletra.linesofcredit.business.api.model.detail.SubFeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import javax.inject.Inject

class OverdraftMapper @Inject constructor() {

    /**
     * Maps the [OverdraftDetailContainer] data.
     *
     * @param data: The [AccountDetailFeaturesResponse] entity to be mapped.
     *
     * @return [OverdraftDetailContainer]
     */
    fun mapToOverdraftDetails(
        targetType: FeatureType,
        data: AccountDetailFeaturesResponse?
    ): OverdraftDetailContainer? {
        // Only the first feature whose type equals targetType is used; any later features with the
        // same type are ignored.
        val overdraftFeatures = mapToOverdraftFeatures(targetType, data?.features)
        return if (overdraftFeatures != null) {
            // A null result means no matching feature was found. Missing required fields throw
            // instead of returning null.
            OverdraftDetailContainer(feature = overdraftFeatures)
        } else {
            null
        }
    }

    /**
     * Maps the [Feature] data.
     *
     * @param data: The [Feature] entity to be mapped.
     *
     * @return [Feature]
     */
    private fun mapToOverdraftFeatures(
        targetType: FeatureType,
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature>?
    ): Feature? {
        // Returns null when the feature list is null, empty or has no feature of targetType.
        val featureItem = data?.firstOrNull {
            it.type == targetType
        } ?: return null

        // A matching feature without a property throws rather than being treated as absent.
        return Feature(property = mapToOverdraftProperty(requireNotNull(featureItem.property)))
    }

    /**
     * Maps the [Property] data.
     *
     * @param data: The [Property] entity to be mapped.
     *
     * @return [Property]
     */
    private fun mapToOverdraftProperty(
        data: Property?
    ): com.fenletra.linesofcredit.business.api.model.detail.Property {
        // Sub-features are mapped first so that the same list feeds both subFeatures and
        // subFeatureTypes.
        val subFeatures = mapToOverdraftSubFeatures(data?.subFeatures)
        // The id is taken from the source title. credit, available and used each require a label
        // and value, and usedPercentage is narrowed to Float.
        return com.fenletra.linesofcredit.business.api.model.detail.Property(
            limit = mapToOverdraftLimit(data?.limit),
            availableLimit = mapToOverdraftLimit(data?.availableLimit),
            usedLimit = mapToOverdraftLimit(data?.usedLimit),
            usedLimitPercentage = requireNotNull(data?.usedLimitPercentage).toFloat(),
            title = requireNotNull(data?.title),
            subFeatures = subFeatures,
            subFeatureTypes = mapToSubFeatureTypes(subFeatures = subFeatures)
        )
    }

    /**
     * Maps the [Limit] data.
     *
     * @param data: The [Limit] entity to be mapped.
     *
     * @return [Limit]
     */
    private fun mapToOverdraftLimit(data: com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit?): Limit {
        return Limit(
            label = requireNotNull(data?.label),
            value = requireNotNull(data?.value),
            contentDescription = data?.contentDescription
        )
    }

    /**
     * @param subFeatures: List of sub-features.
     *
     * @return String
     */
    private fun mapToSubFeatureTypes(subFeatures: List<SubFeature>): String {
        // Joins enum names in list order, e.g. [POD, CAP] gives "POD;CAP"; an empty list gives "".
        return subFeatures.joinToString(separator = ";") { it.type.name }
    }

    /**
     * Maps the [SubFeature] data.
     *
     * @param data: The [SubFeature] entity to be mapped.
     *
     * @return [SubFeature]
     */
    private fun mapToOverdraftSubFeatures(
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature>?
    ): List<SubFeature> {
        // A null list throws, while an empty list maps to an empty result. Every sub-feature needs
        // a type, a description and a non-null subProperties list.
        return requireNotNull(data).map { subFeature ->
            SubFeature(
                type = mapToSubFeatureType(data = subFeature.type),
                description = requireNotNull(subFeature.description),
                buttonText = subFeature.buttonText,
                subProperties = mapToOverdraftSubProperty(subFeature.subProperties)
            )
        }
    }

    /**
     * Maps the [SubFeatureType] data.
     *
     * @param data: The [SubFeatureType] entity to be mapped.
     *
     * @return [SubFeatureType]
     */
    private fun mapToSubFeatureType(data: com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType?): SubFeatureType {
        // The when has no else branch, so adding a source enum value causes a compile error until
        // a mapping is added here.
        return when (requireNotNull(data)) {
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.POD -> SubFeatureType.POD
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.TOD -> SubFeatureType.TOD
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.CAP -> SubFeatureType.CAP
        }
    }

    /**
     * Maps the [Limit] data.
     *
     * @param data: The [Limit] entity to be mapped.
     *
     * @return [Limit]
     */
    private fun mapToOverdraftSubProperty(
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit>?
    ): List<Limit> {
        // Each sub-property needs a label and value; contentDescription may be null.
        return requireNotNull(data).map { subProperty ->
            Limit(
                label = requireNotNull(subProperty.label),
                value = requireNotNull(subProperty.value),
                contentDescription = subProperty.contentDescription
            )
        }
    }

}

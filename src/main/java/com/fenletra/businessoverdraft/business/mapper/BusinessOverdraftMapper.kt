/*
 * Turns an account-detail features response into the overdraft detail container used by the
 * business layer. The public entry point picks the first feature of the requested type, then
 * builds a header list item and a property from it. The property carries three limits, a usage
 * percentage, a title, the filtered sub-features and a string of their type names. A missing list
 * or an absent feature type yields null, but a matching feature with any required field missing
 * throws IllegalArgumentException with the message "Required value was null.", which callers must
 * be ready to catch.
 */
package com.fenletra.businessoverdraft.business.mapper

import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.businessoverdraft.business.api.model.Feature
import com.fenletra.businessoverdraft.business.api.model.Limit
import com.fenletra.businessoverdraft.business.api.model.SubFeature
import com.fenletra.businessoverdraft.business.api.model.SubFeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.FeatureType
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Header
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Property
import javax.inject.Inject

class BusinessOverdraftMapper @Inject constructor() {
    @Throws(IllegalArgumentException::class)
    private fun mapToOverdraftFeatures(
        accountNumberHash: String,
        targetType: FeatureType,
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature>?
    ): Feature? {
        // Only the first feature whose type matches is used; a null list or no match gives null
        // instead of an exception.
        return data?.find { it.type == targetType }?.let {
            Feature(
                mapToOverdraftHeader(accountNumberHash, it.header),
                mapToOverdraftProperty(requireNotNull(it.property))
            )
        }
    }

    /**
     * A null header throws the same message that requireNotNull uses, so every missing-field
     * failure in this mapper reads alike.
     */
    private fun mapToOverdraftHeader(
        accountNumberHash: String,
        data: Header?
    ): BusinessOverdraftListItem = data?.let { header ->
        BusinessOverdraftListItem(
            requireNotNull(header.heading),
            requireNotNull(header.subHeading),
            accountNumberHash
        )
    } ?: throw IllegalArgumentException("Required value was null.")


    @Throws(IllegalArgumentException::class)
    private fun mapToOverdraftProperty(
        data: Property?
    ): com.fenletra.businessoverdraft.business.api.model.Property = data?.let { property ->

        val subFeatures = mapToOverdraftSubFeatures(property.subFeatures)

        // Positional arguments: total, available and used limits, then percentage, title,
        // sub-features and their joined types; reordering the source limits silently swaps them in
        // the model.
        com.fenletra.businessoverdraft.business.api.model.Property(
            mapToOverdraftLimit(property.limit),
            mapToOverdraftLimit(property.availableLimit),
            mapToOverdraftLimit(property.usedLimit),
            requireNotNull(property.usedLimitPercentage).toFloat(),
            requireNotNull(property.title),
            subFeatures,
            mapToSubFeatureTypes(subFeatures)
        )
    } ?: throw IllegalArgumentException("Required value was null.")

    // Sub-features of type CAP are left out of the result.
    @Throws(IllegalArgumentException::class)
    private fun mapToOverdraftSubFeatures(
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeature>?
    ): List<SubFeature> = data?.map { feature ->
        SubFeature(
            mapToSubFeatureType(feature.type),
            requireNotNull(feature.description),
            feature.buttonText,
            mapToOverdraftSubProperty(feature.subProperties)
        )
    }?.filter { it.type != SubFeatureType.CAP } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Each source entry becomes a Limit; label and value are required, contentDescription may stay
     * null.
     */
    @Throws(IllegalArgumentException::class)
    private fun mapToOverdraftSubProperty(
        data: List<com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit>?
    ): List<Limit> = data?.map {
        Limit(
            requireNotNull(it.label),
            requireNotNull(it.value),
            it.contentDescription
        )
    } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * A single limit, built with the same rules as each sub-property entry.
     */
    @Throws(IllegalArgumentException::class)
    private fun mapToOverdraftLimit(
        data: com.fenletra.linesofcredit.data.api.model.accountdetails.features.Limit?
    ): Limit = data?.let { limit ->
        Limit(
            requireNotNull(limit.label),
            requireNotNull(limit.value),
            limit.contentDescription
        )
    } ?: throw IllegalArgumentException("Required value was null.")

    @Throws(IllegalArgumentException::class)
    private fun mapToSubFeatureType(
        data: com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType?
    ): SubFeatureType = data?.let {
        // The when matches each of the three source values explicitly, with no else branch.
        when (it) {
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.POD -> SubFeatureType.POD
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.TOD -> SubFeatureType.TOD
            com.fenletra.linesofcredit.data.api.model.accountdetails.features.SubFeatureType.CAP -> SubFeatureType.CAP
        }
    } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Built from the already filtered list, so CAP never appears; for example, sub-features of
     * types POD and TOD give "POD;TOD".
     */
    private fun mapToSubFeatureTypes(subFeatures: List<SubFeature>) = subFeatures.joinToString(";") { it.type.name }

    /**
     * Returns null when the requested feature is absent and throws IllegalArgumentException when
     * it is present but incomplete.
     */
    @Throws(IllegalArgumentException::class)
    fun mapToOverdraftDetails(
        targetType: FeatureType,
        data: AccountDetailFeaturesResponse?,
        accountNumberHash: String
    ): BusinessOverdraftDetailContainer? {

        // A null response passes a null list through, which ends in a null result rather than an
        // exception.
        val features = mapToOverdraftFeatures(accountNumberHash, targetType, data?.features)

        return features?.let {
            BusinessOverdraftDetailContainer(it)
        }
    }
}

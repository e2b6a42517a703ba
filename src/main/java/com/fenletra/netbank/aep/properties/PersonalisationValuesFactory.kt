/*
 * Splits delimited identifier strings into hyphen- or colon-separated segments and packs the
 * pieces into PersonalisationValues objects. Each function picks segments by position with
 * getOrNull, so short or malformed input gives null fields instead of an exception. Constructor
 * slots that a function does not use are passed as null. The index constants name list positions
 * zero to four.
 */
package com.fenletra.netbank.aep.properties

object PersonalisationValuesFactory {
    const val FIRST_INDEX_VALUE = 0
    const val SECOND_INDEX_VALUE = 1
    const val THIRD_INDEX_VALUE = 2
    const val FOURTH_INDEX_VALUE = 3
    const val FIFTH_INDEX_VALUE = 4
    const val COLON_DELIMITER = ":"
    const val HYPHEN_DELIMITER = "-"
    const val EMPTY_STRING = ""

    /**
     * Segments 0 to 3 of the hyphen split fill constructor slots 6 to 9, and the last segment
     * fills slot 3 unless isNewFlow is set. For "a-b-c-d-e" that gives a, b, c and d, with
     * bannerId "e". Without a hyphen, the single segment is both the first and the last.
     */
    fun getContentReferenceOrBannerIdValues(contentReferenceOrBannerId: String, isNewFlow: Boolean = false): PersonalisationValues {
        val splitBannerId = contentReferenceOrBannerId.split(HYPHEN_DELIMITER)
        val isBlackContentClass = splitBannerId.getOrNull(FIRST_INDEX_VALUE)
        val bannerImageVersion = splitBannerId.getOrNull(SECOND_INDEX_VALUE)
        val personalisationIDValue = splitBannerId.getOrNull(THIRD_INDEX_VALUE)
        val bannerAbTestVariation = splitBannerId.getOrNull(FOURTH_INDEX_VALUE)
        val bannerId = if (isNewFlow) {
            EMPTY_STRING
        } else {
            splitBannerId.lastOrNull()
        }
        return PersonalisationValues(
            null,
            null,
            bannerId,
            null,
            null,
            isBlackContentClass,
            bannerImageVersion,
            personalisationIDValue,
            bannerAbTestVariation
        )
    }

    fun getPropositionIdOrContentReferenceValues(propositionIdOrContentReference: String): PersonalisationValues {
        val splitBannerIdOrContentReference =
            propositionIdOrContentReference.split(COLON_DELIMITER)
        // Dropping the text before the first colon makes the indices count from the second
        // segment. For "x:o-v-b:p:k", offerId is "o-v-b", the personalisation id is "p" and the
        // place key is "k". Input with no colon leaves every field null.
        val splitBannerId = splitBannerIdOrContentReference.drop(FIRST_INDEX_VALUE + 1)
        val personalisationIDValue = splitBannerId.getOrNull(SECOND_INDEX_VALUE)
        val placeKeyValue = splitBannerId.getOrNull(THIRD_INDEX_VALUE)
        val offerId = splitBannerId.getOrNull(FIRST_INDEX_VALUE)

        // The offer id's hyphen parts go in the order bannerId, image version, content class, so
        // "o-v-b" yields o, v and b.
        val splitOfferId = offerId?.split(HYPHEN_DELIMITER) ?: emptyList()
        val bannerId = splitOfferId.getOrNull(FIRST_INDEX_VALUE)
        val bannerImageVersion = splitOfferId.getOrNull(SECOND_INDEX_VALUE)
        val isBlackContentClass = splitOfferId.getOrNull(THIRD_INDEX_VALUE)
        return PersonalisationValues(
            bannerId,
            isBlackContentClass,
            personalisationIDValue,
            placeKeyValue,
            bannerImageVersion,
            null,
            null,
            null,
            null
        )
    }

    fun getBannerIdValuesForYelloNBC(bannerId: String): PersonalisationValues {
        val splitBannerId = bannerId.split(COLON_DELIMITER)
        // Segments 0 and 1 are skipped. For "a:b:w:c:r-p-o-s", workFlow is w and the category is
        // c. The fifth segment splits into r, p, o and s, which are all null when it is missing.
        val workFlow = splitBannerId.getOrNull(THIRD_INDEX_VALUE)
        val productCategory = splitBannerId.getOrNull(FOURTH_INDEX_VALUE)
        val variationAb = splitBannerId.getOrNull(FIFTH_INDEX_VALUE)
        val splitVariationAb = variationAb?.split(HYPHEN_DELIMITER);
        val relationshipExp = splitVariationAb?.getOrNull(FIRST_INDEX_VALUE)
        val positionVariation = splitVariationAb?.getOrNull(SECOND_INDEX_VALUE)
        val owner = splitVariationAb?.getOrNull(THIRD_INDEX_VALUE)
        val accountStatus = splitVariationAb?.getOrNull(FOURTH_INDEX_VALUE)

        return PersonalisationValues(
            null,
            null,
            workFlow,
            productCategory,
            null,
            relationshipExp,
            positionVariation,
            owner,
            accountStatus
        )
    }

    fun getCampaignDataValues(offerCampaignData: String): PersonalisationValues {
        // For "g-p-k", the group g, the id p and the place key k land in constructor slots 1, 5
        // and 2.
        val splitOfferCampaignData = offerCampaignData.split(HYPHEN_DELIMITER)
        val controlOrVariationGroup = splitOfferCampaignData.getOrNull(FIRST_INDEX_VALUE)
        val personalizationId = splitOfferCampaignData.getOrNull(SECOND_INDEX_VALUE)
        val placeKeyId = splitOfferCampaignData.getOrNull(THIRD_INDEX_VALUE)
        return PersonalisationValues(
            controlOrVariationGroup,
            placeKeyId,
            null,
            null,
            personalizationId,
            null,
            null,
            null,
            null
        )
    }
}

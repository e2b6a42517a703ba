/*
 * Closed set of three row types, header, card and footer, so a when over them can be exhaustive
 * without an else branch.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class EligibleCardsItem {
    data class EligibleCardsHeaderItem(
        val headerDescription: String?
    ) : EligibleCardsItem()

    /**
     * Only the name is required; the last four digits and the image name may be null.
     */
    data class EligibleCardsCardItem(
        val name: String,
        val lastFourDigits: String?,
        val cardImageName: String?
    ) : EligibleCardsItem()

    data class EligibleCardsFooterItem(
        val footerInfo: String?
    ) : EligibleCardsItem()
}

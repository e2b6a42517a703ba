/*
 * Groups the content for a partner offer's screens. The details page and half sheet are required,
 * while the tile, confirmation page, contact check and email pop-up default to null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class PartnerOfferDetailsContent(
    val tile: Tile? = null,
    val detailsPage: DetailsPageContent,
    val halfSheetCVP: HalfSheetCVPContent,
    val confirmationPage: ConfirmationPageContent? = null,
    val contactCheckDetails: ContactDetailsCheck? = null,
    val checkEmailPopUpContent: CheckEmailPopUpContent? = null
)

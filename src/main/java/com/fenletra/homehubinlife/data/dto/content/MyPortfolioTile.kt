package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Labels for each property type, light and dark placeholder image URLs and call-to-action text for
 * a portfolio tile. Every field is nullable because any key may be absent.
 */
data class MyPortfolioTile(
    @c_2("propertyTypeOwnerOccupied")
    val propertyTypeOwnerOccupied: String?,
    @c_2("propertyTypeRural")
    val propertyTypeRural: String?,
    @c_2("propertyTypeInvestment")
    val propertyTypeInvestment: String?,
    @c_2("propertyTypeCommercial")
    val propertyTypeCommercial: String?,
    @c_2("propertyTypeVacantLand")
    val propertyTypeVacantLand: String?,
    @c_2("placeHolderImageUrl")
    val placeHolderImageUrl: String?,
    @c_2("placeHolderDarkImageUrl")
    val placeHolderDarkImageUrl: String?,
    @c_2("propertyLoanInfoCTA")
    val propertyLoanInfoCTA: String?,
    @c_2("interactionKey")
    val interactionKey: String?,
)

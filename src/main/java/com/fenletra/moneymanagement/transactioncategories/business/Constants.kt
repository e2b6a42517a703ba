/*
 * Defines the fallback category for names that cannot be resolved; every asset key reuses the same
 * display text.
 */
package com.fenletra.moneymanagement.transactioncategories.business

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

private const val UNCATEGORISED_CATEGORY = "Uncategorised"
private const val UNCATEGORISED_CATEGORY_ID = "UNCATEGORISED"

/**
 * Only the lumen pictogram and icon are flagged dynamic; the base ones keep the Category defaults.
 */
val uncategorised = Category(
    identifier = UNCATEGORISED_CATEGORY_ID,
    nameIdentifier = UNCATEGORISED_CATEGORY,
    displayName = UNCATEGORISED_CATEGORY,
    pictogram = Category.Pictogram(
        key = UNCATEGORISED_CATEGORY,
    ),
    lumenPictogram = Category.Pictogram(
        key = UNCATEGORISED_CATEGORY,
        isDynamic = true
    ),
    icon = Category.Icon(
        key = UNCATEGORISED_CATEGORY,
    ),
    lumenIcon = Category.Icon(
        key = UNCATEGORISED_CATEGORY,
        isDynamic = true
    ),
)

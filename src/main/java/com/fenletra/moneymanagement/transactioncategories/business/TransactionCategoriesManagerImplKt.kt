/*
 * Maps a category DTO field by field onto the domain Category, copying the base pictogram and icon
 * directly. Missing lumen assets fall back to the uncategorised constant's lumen assets, and tags
 * are converted through Tag.fromType.
 */
@file:JvmName("TransactionCategoriesManagerImplKt")

package com.fenletra.moneymanagement.transactioncategories.business

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Tag
import com.fenletra.moneymanagement.transactioncategories.data.model.CategoryDto

/**
 * For tags, a null list stays null rather than empty, values Tag.fromType maps to null are
 * dropped, and repeats merge in the set.
 */
fun CategoryDto.toCategory() = Category(
    identifier = id,
    nameIdentifier = name,
    displayName = displayName,
    pictogram = Category.Pictogram(
        key = pictogram.key,
        lightImageUrl = pictogram.lightImageUrl,
        darkImageUrl = pictogram.darkImageUrl,
        contentDescription = pictogram.contentDescription,
    ),
    lumenPictogram = lumenPictogram?.let {
        // A lumen pictogram that is present is marked dynamic, matching the fallback's dynamic
        // flag.
        Category.Pictogram(
            key = it.key,
            lightImageUrl = it.lightImageUrl,
            darkImageUrl = it.darkImageUrl,
            contentDescription = it.contentDescription,
            isDynamic = true
        )
    } ?: uncategorised.lumenPictogram,
    icon = Category.Icon(
        key = icon.key,
        lightImageUrl = icon.lightImageUrl,
        darkImageUrl = icon.darkImageUrl,
        contentDescription = icon.contentDescription,
    ),
    lumenIcon = lumenIcon?.let {
        Category.Icon(
            key = it.key,
            lightImageUrl = it.lightImageUrl,
            darkImageUrl = it.darkImageUrl,
            contentDescription = it.contentDescription,
            isDynamic = true
        )
    } ?: uncategorised.lumenIcon,
    tags = tags?.mapNotNull { Tag.fromType(it) }?.toSet(),
)

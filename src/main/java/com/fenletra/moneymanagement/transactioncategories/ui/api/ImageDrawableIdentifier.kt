/*
 * Turns a category pictogram or icon key into a bundled drawable resource id by building a
 * resource name from the key and looking it up by name at runtime. Each function returns null when
 * the key is null or when no drawable with that name exists, so callers can fall back to another
 * image.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api

import android.annotation.SuppressLint
import android.content.Context

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType

import java.util.Locale

/**
 * Puts an underscore between a lowercase letter and the capitals after it, so "EatingOut" becomes
 * "Eating_Out" and, after lowercasing, "eating_out".
 */
private const val REGEX_CAMEL_CASE = "([a-z])([A-Z]+)"

private const val REGEX_REPLACE = "$1_$2"

private const val PICTOGRAM_RES_NAME_PREFIX = "pictogram_"

private const val DRAWABLE_DIRECTORY = "drawable"

/**
 * Resources.getIdentifier returns 0 when no resource matches the name, type and package.
 */
private const val INVALID_RES_ID = 0

@SuppressLint("DiscouragedApi")
internal fun Category.Pictogram.getDrawableResName(
    context: Context,
    pictoType: PictogramType
): Int? {
    // Locale.ROOT keeps the lowercasing independent of the device language, so resource names
    // match on every locale.
    return key?.replace(REGEX_CAMEL_CASE.toRegex(), REGEX_REPLACE)?.lowercase(Locale.ROOT)?.let {
        // The name is the prefix, the snake-case key and the size suffix of the given type, for
        // example "pictogram_eating_out" followed by that suffix.
        val pictoResName = PICTOGRAM_RES_NAME_PREFIX + it + pictoType.size

        context.resources.getIdentifier(
            pictoResName,
            DRAWABLE_DIRECTORY,
            context.packageName
        )
    }?.takeIf { it != INVALID_RES_ID }
}

private const val ICON_RES_NAME_PREFIX = "icon_spend_category_"

private const val ICON_SIZE = "32"

@SuppressLint("DiscouragedApi")
internal fun Category.Icon.getDrawableResName(
    context: Context,
): Int? {
    return key?.replace(REGEX_CAMEL_CASE.toRegex(), REGEX_REPLACE)?.lowercase(Locale.ROOT)?.let {
        // Icons always use the 32 suffix, so "EatingOut" looks up
        // "icon_spend_category_eating_out32".
        val iconResName = ICON_RES_NAME_PREFIX + it + ICON_SIZE

        context.resources.getIdentifier(
            iconResName,
            DRAWABLE_DIRECTORY,
            context.packageName
        )
    }?.takeIf { it != INVALID_RES_ID }
}

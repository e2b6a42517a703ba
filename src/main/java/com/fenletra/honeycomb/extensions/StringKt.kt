package com.fenletra.honeycomb.extensions

import java.util.Locale

private const val UNDERSCORE = '_'

/**
 * Transforms the pictogram name to an identifier of the file that should be used for it.
 * An underscore is inserted before every capitalized letter (except the last character),
 * then [sizing] is appended and the result is lowercased.
 */
public fun String.transformPictogramNameToResourceName(
    sizing: String = "40",
): String {
    val name = StringBuilder(this)
    var index = 0

    // The last character is never checked, so "PromoA" stays "PromoA" before lowercasing.
    while (index < name.length - 1) {
        if (name[index].isUpperCase()) {
            name.insert(index, UNDERSCORE)
            // Skips the inserted underscore and the capital letter, so "BigSale" becomes
            // "_Big_Sale" and then "_big_sale40".
            index += 2
        } else {
            index += 1
        }
    }

    return name
        .append(sizing)
        .toString()
        .lowercase(Locale.ROOT)
}

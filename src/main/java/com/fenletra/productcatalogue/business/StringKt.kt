/*
 * Builds a resource name from a pictogram name by putting an underscore before each capital,
 * appending a size (40 by default) and lowercasing the result.
 */
@file:JvmName("StringKt")

package com.fenletra.productcatalogue.business

import java.util.Locale

private const val FORTY = 40

private const val UNDERSCORE = '_'

fun String.transformPictogramNameToResourceName(size: Int = FORTY): String {
    val sb = StringBuilder(this)
    var i = 0
    // For example, "fooBar" becomes "foo_Bar" and then "foo_bar40". The last character is never
    // checked, so a trailing capital gets no underscore.
    while (i < sb.length - 1) {
        if (Character.isUpperCase(sb[i])) {
            sb.insert(i, UNDERSCORE)
            i += 2
            continue
        }
        i++
    }
    return sb.append(size).toString().lowercase(Locale.ROOT)
}

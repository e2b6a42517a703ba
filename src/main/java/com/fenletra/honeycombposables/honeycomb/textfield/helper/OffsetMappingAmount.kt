/*
 * Converts cursor offsets between a raw amount and its shown form, which has a one-character
 * prefix and a comma every three integer digits. decimalPlacesLength excludes the decimal part
 * from the grouping and must be set before mapping.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import kotlin.math.ceil

private const val PREFIX_LENGTH = 1

private const val SECTION_LENGTH = 3

private const val SECTION_WITH_COMMA_LENGTH = SECTION_LENGTH + 1

// Maps offsets between the raw amount and the text shown with a prefix and thousands separators
class OffsetMappingAmount(
    var decimalPlacesLength: Int = 0
) : VisualTransformationOffsetMapping {

    override fun originalToTransformed(offset: Int): Int =
        if (offset <= 0) offset else {
            // With no decimals, offset 4 gives ceil(4 / 3.0) = 2, so the result is 6, the end of a
            // display like "$1,234".
            val commasCount = ceil((offset - decimalPlacesLength) / 3.0).toInt().coerceAtLeast(1)
            val prefixLength = 1
            (offset + prefixLength) + commasCount - prefixLength
        }

    override fun transformedToOriginal(offset: Int): Int {
        var result = offset
        if (offset > 0) {
            val prefixLength = 1
            result -= prefixLength
            // Going back from 6 with no decimals: 6 - 1 = 5, then 5 - 5 / 4 = 4.
            result -= (result - decimalPlacesLength) / (SECTION_WITH_COMMA_LENGTH)
        }
        return result
    }
}

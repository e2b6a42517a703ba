/*
 * Wraps OffsetMappingAmount so that the decimal-part length it needs is worked out from the raw
 * text each time originalText is assigned. Reverse mapping is limited to the raw text length.
 */
package com.fenletra.honeycombposables.honeycomb.textfield.helper

import androidx.compose.ui.text.input.OffsetMapping

class AmountOffsetMapping : OffsetMapping {

    var originalText: String = ""
        set(value) {
            field = value
            // Decimal places plus the decimal point
            offsetMappingAmount.decimalPlacesLength =
                if (field.contains(".")) {
                    // For "1234.5" this gives 1 + 1 = 2. Text without a dot gives 0.
                    field.substringAfter(".", "").length + 1
                } else {
                    0
                }
        }

    private val offsetMappingAmount = OffsetMappingAmount()

    override fun originalToTransformed(offset: Int): Int {
        return offsetMappingAmount.originalToTransformed(offset)
    }

    override fun transformedToOriginal(offset: Int): Int {
        // minOf keeps the result within the raw text, even for offsets past its shown end.
        return minOf(originalText.length, offsetMappingAmount.transformedToOriginal(offset))
    }
}

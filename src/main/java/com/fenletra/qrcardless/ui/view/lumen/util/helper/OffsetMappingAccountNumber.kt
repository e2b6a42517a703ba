/*
 * Converts cursor offsets between raw account digits and a display with a one-character space
 * after every group of four, as used by AccountNumberVisualTransformation.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.helper

import com.fenletra.honeycombposables.honeycomb.textfield.helper.VisualTransformationOffsetMapping

object OffsetMappingAccountNumber : VisualTransformationOffsetMapping {
    private const val SECTION_LENGTH = 4
    private const val SPACE_LENGTH = 1

    override fun originalToTransformed(offset: Int): Int {
        // Subtracting 1 keeps offset 4 before the first space: 4 stays 4 and 5 becomes 6. At 0, -1
        // / 4 truncates to 0, so 0 stays 0.
        return offset + (offset - 1) / SECTION_LENGTH
    }

    override fun transformedToOriginal(offset: Int): Int {
        return if (offset > 0) {
            offset - (offset / (SPACE_LENGTH + SECTION_LENGTH))
        } else {
            offset
        }
    }
}

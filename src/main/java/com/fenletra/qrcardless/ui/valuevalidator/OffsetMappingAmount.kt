/*
 * Converts cursor positions between raw digits and text with a one-character prefix plus one
 * separator per three digits counted from the first digit. For example, raw offset 4 maps to 4 + 1
 * + 1 = 6, and 6 maps back to 6 - 1 - 1 = 4, while zero and negative offsets pass through
 * unchanged.
 */
package com.fenletra.qrcardless.ui.valuevalidator

import com.fenletra.honeycombposables.honeycomb.textfield.helper.VisualTransformationOffsetMapping

internal object OffsetMappingAmount : VisualTransformationOffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset > 0 -> offset + PREFIX_LENGTH + (offset - 1) / SECTION_LENGTH
        else -> offset
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset > 0 -> offset - 1 - (offset - 1) / SECTION_WITH_COMMA_LENGTH
        else -> offset
    }
}

package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycombposables.honeycomb.textfield.helper.VisualTransformationOffsetMapping

/**
 * Offset mapping for a BSB with a separator inserted after the third digit.
 */
object OffsetMappingBsb: VisualTransformationOffsetMapping {

    /**
     * Worked example: with "123456", original offset 4 maps to 5 because the separator sits at
     * transformed index 3; offsets 0 to 3 are unchanged.
     */
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset > 3 -> offset + 1
            else -> offset
        }
    }

    /**
     * Offsets up to 3 map back unchanged; 4, just after the separator, maps to 3 and 5 maps to 4.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset > 3 -> offset - 1
            else -> offset
        }
    }
}
